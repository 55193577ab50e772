/*
 * Builds NetworkInfoRepository instances for the injector from a WebInfoService provider and a
 * RetryStrategy provider. Each get() asks both providers for values and calls the constructor, so
 * every call makes a new repository. This class holds no instance itself.
 */
package de.jallalio.app.android.webinfo.internal.network;

import dagger.internal.Factory;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.WebInfoService;

import javax.inject.Provider;

public final class NetworkInfoRepository_Factory implements Factory<NetworkInfoRepository> {
  private final Provider<WebInfoService> webInfoServiceProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  public NetworkInfoRepository_Factory(
      Provider<WebInfoService> webInfoServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    this.webInfoServiceProvider = webInfoServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public NetworkInfoRepository get() {
    // Providers are read in constructor argument order: service first, then retry strategy.
    return new NetworkInfoRepository(
        webInfoServiceProvider.get(), retryStrategyProvider.get());
  }

  public static Factory<NetworkInfoRepository> create(
      Provider<WebInfoService> webInfoServiceProvider,
      Provider<RetryStrategy> retryStrategyProvider) {
    return new NetworkInfoRepository_Factory(webInfoServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link NetworkInfoRepository#NetworkInfoRepository(WebInfoService, RetryStrategy)}. */
  public static NetworkInfoRepository newNetworkInfoRepository(
      WebInfoService webInfoService,
      RetryStrategy retryStrategy) {
    // Direct constructor call for callers that already hold both dependencies, with no provider
    // involved.
    return new NetworkInfoRepository(webInfoService, retryStrategy);
  }
}

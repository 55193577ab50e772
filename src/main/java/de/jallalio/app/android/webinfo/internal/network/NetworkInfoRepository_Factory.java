package de.jallalio.app.android.webinfo.internal.network;

import a.a.d;

import de.jallalio.network.common.RetryStrategy;
import de.jallalio.network.services.WebInfoService;

import javax.a.a_2;

/**
 * Builds a new NetworkInfoRepository on every get(), reading both dependencies from their
 * providers at that moment.
 */
public final class NetworkInfoRepository_Factory implements d<NetworkInfoRepository> {
  private final a_2<WebInfoService> webInfoServiceProvider;

  private final a_2<RetryStrategy> retryStrategyProvider;

  public NetworkInfoRepository_Factory(
      a_2<WebInfoService> webInfoServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    this.webInfoServiceProvider = webInfoServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public NetworkInfoRepository get() {
    return new NetworkInfoRepository(
        webInfoServiceProvider.get(), retryStrategyProvider.get());
  }

  public static d<NetworkInfoRepository> create(
      a_2<WebInfoService> webInfoServiceProvider,
      a_2<RetryStrategy> retryStrategyProvider) {
    return new NetworkInfoRepository_Factory(webInfoServiceProvider, retryStrategyProvider);
  }

  /** Proxies {@link NetworkInfoRepository#NetworkInfoRepository(WebInfoService, RetryStrategy)}. */
  public static NetworkInfoRepository newNetworkInfoRepository(
      WebInfoService webInfoService,
      RetryStrategy retryStrategy) {
    return new NetworkInfoRepository(webInfoService, retryStrategy);
  }
}

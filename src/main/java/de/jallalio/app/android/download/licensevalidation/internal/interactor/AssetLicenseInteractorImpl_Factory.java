/*
 * Dagger factory that builds AssetLicenseInteractorImpl from providers of the license service and
 * the retry strategy.
 */
package de.jallalio.app.android.download.licensevalidation.internal.interactor;

import dagger.internal.Factory;

import de.jallalio.app.android.download.licensevalidation.internal.network.AssetLicenseService;
import de.jallalio.network.common.RetryStrategy;

import javax.inject.Provider;

public final class AssetLicenseInteractorImpl_Factory implements Factory<AssetLicenseInteractorImpl> {
  /**
   * The providers are only queried inside get, not when the factory is constructed.
   */
  private final Provider<AssetLicenseService> statusServiceProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  public AssetLicenseInteractorImpl_Factory(
      Provider<AssetLicenseService> statusServiceProvider, Provider<RetryStrategy> retryStrategyProvider) {  
    this.statusServiceProvider = statusServiceProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public AssetLicenseInteractorImpl get() {    return new AssetLicenseInteractorImpl(statusServiceProvider.get(), retryStrategyProvider.get());  }

  /**
   * Static entry point that wraps the two providers in a new factory.
   */
  public static Factory<AssetLicenseInteractorImpl> create(
      Provider<AssetLicenseService> statusServiceProvider, Provider<RetryStrategy> retryStrategyProvider) {  
    return new AssetLicenseInteractorImpl_Factory(statusServiceProvider, retryStrategyProvider);
  }

  /**
   * Constructs directly from ready instances, bypassing the providers.
   */
  public static AssetLicenseInteractorImpl newAssetLicenseInteractorImpl(
      AssetLicenseService statusService, RetryStrategy retryStrategy) {
    return new AssetLicenseInteractorImpl(statusService, retryStrategy);  }
}

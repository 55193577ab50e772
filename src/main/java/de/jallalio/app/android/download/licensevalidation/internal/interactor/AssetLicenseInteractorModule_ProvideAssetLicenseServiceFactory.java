/*
 * Dagger factory supplying AssetLicenseService by passing a provided Retrofit to the module's
 * provide method.
 */
package de.jallalio.app.android.download.licensevalidation.internal.interactor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.download.licensevalidation.internal.network.AssetLicenseService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AssetLicenseInteractorModule_ProvideAssetLicenseServiceFactory
  implements Factory<AssetLicenseService> {
  /**
   * Queried on every get, so each call builds a new service from the current Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public AssetLicenseInteractorModule_ProvideAssetLicenseServiceFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetLicenseService get() {
    // The result goes through Preconditions.checkNotNull with a message forbidding null.
    // proxyProvideAssetLicenseService skips this and calls the module directly.
    return Preconditions.checkNotNull(
        AssetLicenseInteractorModule.provideAssetLicenseService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that wraps the Retrofit provider in a new factory.
   */
  public static Factory<AssetLicenseService> create(Provider<Retrofit> retrofitProvider) {
    return new AssetLicenseInteractorModule_ProvideAssetLicenseServiceFactory(retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instance instead of a provider, so callers that already hold one need
   * no factory.
   */
  public static AssetLicenseService proxyProvideAssetLicenseService(Retrofit restAdapter) {
    return AssetLicenseInteractorModule.provideAssetLicenseService(restAdapter);  }
}

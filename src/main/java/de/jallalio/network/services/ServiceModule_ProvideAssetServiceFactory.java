/*
 * Supplies AssetService instances. On each get() it takes a Retrofit from its provider and passes
 * it to ServiceModule.provideAssetService. A null result throws NullPointerException with the
 * message shown. create builds the factory, and the static proxy calls the module method with a
 * given Retrofit and skips the null check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideAssetServiceFactory implements Factory<AssetService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideAssetServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AssetService get() {  
    // There is no caching here; each call runs the module method again with a freshly provided
    // Retrofit.
    return Preconditions.checkNotNull(
        module.provideAssetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideAssetServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideAssetService}. */
  public static AssetService proxyProvideAssetService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideAssetService(retrofit);
  }
}

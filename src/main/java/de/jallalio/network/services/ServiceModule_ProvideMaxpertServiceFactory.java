/*
 * Supplies MaxpertService. Each get() obtains a Retrofit from the provider and passes it to
 * ServiceModule.provideMaxpertService, throwing NullPointerException if that returns null. create
 * returns a new factory for a module and provider. The static proxy calls the module method
 * directly with a given Retrofit and skips the null check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideMaxpertServiceFactory implements Factory<MaxpertService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideMaxpertServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MaxpertService get() {  
    // No instance is kept; each call asks the provider and the module afresh.
    return Preconditions.checkNotNull(
        module.provideMaxpertService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MaxpertService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideMaxpertServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideMaxpertService}. */
  public static MaxpertService proxyProvideMaxpertService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideMaxpertService(retrofit);
  }
}

/*
 * Supplies GraphQlService by passing the provider's Retrofit to
 * ServiceModule.provideGraphQlService on each get(), and turns a null result into a
 * NullPointerException. The factory itself carries no qualifier, so which Retrofit arrives depends
 * on the provider passed to create. The static proxy forwards a given Retrofit without the null
 * check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideGraphQlServiceFactory implements Factory<GraphQlService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideGraphQlServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GraphQlService get() {  
    // Nothing is cached; each call runs the module method anew.
    return Preconditions.checkNotNull(
        module.provideGraphQlService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GraphQlService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideGraphQlServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideGraphQlService}. */
  public static GraphQlService proxyProvideGraphQlService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideGraphQlService(retrofit);
  }
}

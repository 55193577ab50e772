/*
 * Supplies KeepAliveService. Each get() asks the provider for a Retrofit, calls
 * ServiceModule.provideKeepAliveService with it, and rejects a null result with
 * NullPointerException. create wraps module and provider in a new factory. The static proxy
 * invokes the module method with a caller-supplied Retrofit and performs no null check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideKeepAliveServiceFactory implements Factory<KeepAliveService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKeepAliveServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KeepAliveService get() {  
    // Each call yields whatever the module returns now; this factory keeps no instance.
    return Preconditions.checkNotNull(
        module.provideKeepAliveService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<KeepAliveService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideKeepAliveServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideKeepAliveService}. */
  public static KeepAliveService proxyProvideKeepAliveService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideKeepAliveService(retrofit);
  }
}

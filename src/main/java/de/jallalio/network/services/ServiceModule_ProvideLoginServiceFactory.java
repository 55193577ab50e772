/*
 * Supplies LoginService by giving the provider's Retrofit to ServiceModule.provideLoginService on
 * every get(). A null from the module becomes a NullPointerException carrying the message shown.
 * create builds the factory, and the static proxy calls the module method with a given Retrofit
 * and skips the check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideLoginServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {  
    // Nothing is cached, so repeated calls run the module method again.
    return Preconditions.checkNotNull(
        module.provideLoginService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideLoginService}. */
  public static LoginService proxyProvideLoginService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideLoginService(retrofit);
  }
}

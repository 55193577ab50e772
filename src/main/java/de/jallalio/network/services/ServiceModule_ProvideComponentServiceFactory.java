/*
 * Supplies ComponentService. On every get() it pulls a Retrofit from the provider and hands it to
 * ServiceModule.provideComponentService, failing with NullPointerException if that returns null.
 * The static create returns a new factory. The proxy method reaches the same module method
 * directly and skips both the provider and the null check.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideComponentServiceFactory implements Factory<ComponentService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideComponentServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ComponentService get() {  
    // The Retrofit is fetched on each call, not at construction.
    return Preconditions.checkNotNull(
        module.provideComponentService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ComponentService> create(ServiceModule module, Provider<Retrofit> retrofitProvider) {  
    return new ServiceModule_ProvideComponentServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ServiceModule#provideComponentService}. */
  public static ComponentService proxyProvideComponentService(ServiceModule instance, Retrofit retrofit) {  
    return instance.provideComponentService(retrofit);
  }
}

/*
 * Adapts ServiceModule.provideVideoOrderProcessService to Dagger's Factory. Each get() resolves a
 * Retrofit from the provider and builds the service from it. create() pairs a module with a
 * provider, and the static proxy skips the provider when a Retrofit is already in hand.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideVideoOrderProcessServiceFactory implements Factory<VideoOrderProcessService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideVideoOrderProcessServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VideoOrderProcessService get() {
    // Each call asks retrofitProvider again, so whether the Retrofit is shared depends on how that
    // provider is scoped.
    return Preconditions.checkNotNull(module.provideVideoOrderProcessService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoOrderProcessService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVideoOrderProcessServiceFactory(module, retrofitProvider);
  }

  public static VideoOrderProcessService proxyProvideVideoOrderProcessService(
      ServiceModule instance, Retrofit retrofit) {
    // No null check happens here, unlike get().
    return instance.provideVideoOrderProcessService(retrofit);
  }
}

/*
 * Dagger factory for UserService that builds its result from the module and a Retrofit taken from
 * retrofitProvider.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

import javax.inject.Provider;

/**
 * Supplies UserService created from the Retrofit given by retrofitProvider.
 */
public final class ServiceModule_ProvideUserServiceFactory
  implements Factory<UserService>
{
  private final ServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, Provider<Retrofit> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get()
  {
    // The Retrofit is fetched only when get() runs, once per call, and a null service from the
    // module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserService> create(ServiceModule module, Provider<Retrofit> retrofitProvider)
  {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  /**
   * Takes a ready Retrofit instead of a provider and skips the null check.
   */
  public static UserService proxyProvideUserService(ServiceModule module, Retrofit retrofit)
  {
    return module.provideUserService(retrofit);
  }
}

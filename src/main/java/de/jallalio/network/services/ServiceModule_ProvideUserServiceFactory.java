package de.jallalio.network.services;

import a.a.d;
import a.a.g;

import retrofit2.Retrofit;

import javax.a.a_2;

/**
 * Supplies UserService created from the Retrofit given by retrofitProvider.
 */
public final class ServiceModule_ProvideUserServiceFactory
  implements d<UserService>
{
  private final ServiceModule module;
  private final a_2<Retrofit> retrofitProvider;

  public ServiceModule_ProvideUserServiceFactory(ServiceModule module, a_2<Retrofit> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserService get()
  {
    return g.a(module.provideUserService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<UserService> create(ServiceModule module, a_2<Retrofit> retrofitProvider)
  {
    return new ServiceModule_ProvideUserServiceFactory(module, retrofitProvider);
  }

  public static UserService proxyProvideUserService(ServiceModule module, Retrofit retrofit)
  {
    return module.provideUserService(retrofit);
  }
}

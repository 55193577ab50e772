package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.network.services.DeviceManagerService;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies DeviceManagerService from the Retrofit instance given by retrofitProvider.
 */
public final class ApplicationModule_ProvideDeviceManagerServiceFactory
  implements d<DeviceManagerService>
{
  private final ApplicationModule module;
  private final a_2<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDeviceManagerServiceFactory(ApplicationModule module, a_2<Retrofit> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Retrofit is resolved only when get() runs, not when the factory is created.
   */
  @Override
  public DeviceManagerService get()
  {
    return g.a(module.provideDeviceManagerService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DeviceManagerService> create(ApplicationModule module, a_2<Retrofit> retrofitProvider)
  {
    return new ApplicationModule_ProvideDeviceManagerServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly, bypassing both the provider step and the g.a call.
   */
  public static DeviceManagerService proxyProvideDeviceManagerService(ApplicationModule module, Retrofit retrofit)
  {
    return module.provideDeviceManagerService(retrofit);
  }
}

/*
 * Dagger factory that supplies DeviceManagerService by handing a Retrofit instance from its
 * provider to ApplicationModule.provideDeviceManagerService; get throws NullPointerException with
 * a fixed message when the module yields null.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.services.DeviceManagerService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvideDeviceManagerServiceFactory
  implements Factory<DeviceManagerService>
{
  private final ApplicationModule module;
  /**
   * Resolved inside get, so the Retrofit instance is created or fetched only when a
   * DeviceManagerService is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApplicationModule_ProvideDeviceManagerServiceFactory(ApplicationModule module, Provider<Retrofit> retrofitProvider)
  {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DeviceManagerService get()
  {
    // Each get makes one Retrofit lookup and one module call, so any sharing of the service has to
    // come from a scope outside this class.
    return Preconditions.checkNotNull(module.provideDeviceManagerService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceManagerService> create(ApplicationModule module, Provider<Retrofit> retrofitProvider)
  {
    return new ApplicationModule_ProvideDeviceManagerServiceFactory(module, retrofitProvider);
  }

  /**
   * Calls the module directly, bypassing both the provider step and the Preconditions.checkNotNull call.
   */
  public static DeviceManagerService proxyProvideDeviceManagerService(ApplicationModule module, Retrofit retrofit)
  {
    return module.provideDeviceManagerService(retrofit);
  }
}

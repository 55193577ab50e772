package de.jallalio.interactors.devicemanager.internal;

import a.a.c_2;
import a.a.d;
import a.a.g;

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.DeviceManagerService;

import javax.a.a_2;

/**
 * Delegates construction to the module's provide method. The login interactor provider is handed
 * through c_2.b rather than having get() called on it here.
 */
public final class DeviceManagerModule_ProvideDeviceManagerInteractorFactory
    implements d<DeviceManagerInteractor> {
  private final DeviceManagerModule module;

  private final a_2<DeviceManagerService> serviceProvider;

  private final a_2<LoginInteractor> loginInteractorLazyProvider;

  public DeviceManagerModule_ProvideDeviceManagerInteractorFactory(
      DeviceManagerModule module,
      a_2<DeviceManagerService> serviceProvider,
      a_2<LoginInteractor> loginInteractorLazyProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.loginInteractorLazyProvider = loginInteractorLazyProvider;
  }

  @Override
  public DeviceManagerInteractor get() {
    // The message covers a null result from provideDeviceManagerInteractor, which is not declared
    // @Nullable.
    return g.a(
        module.provideDeviceManagerInteractor(
            serviceProvider.get(), c_2.b(loginInteractorLazyProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<DeviceManagerInteractor> create(
      DeviceManagerModule module,
      a_2<DeviceManagerService> serviceProvider,
      a_2<LoginInteractor> loginInteractorLazyProvider) {
    return new DeviceManagerModule_ProvideDeviceManagerInteractorFactory(
        module, serviceProvider, loginInteractorLazyProvider);
  }
}

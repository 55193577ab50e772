/*
 * Dagger Factory that supplies DeviceManagerInteractor by calling provideDeviceManagerInteractor
 * on the held DeviceManagerModule instance, passing the device manager service and a lazy login
 * interactor.
 */
package de.jallalio.interactors.devicemanager.internal;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor;
import de.jallalio.interactors.login.LoginInteractor;
import de.jallalio.network.services.DeviceManagerService;

import javax.inject.Provider;

/**
 * Delegates construction to the module's provide method. The login interactor provider is handed
 * through DoubleCheck.lazy rather than having get() called on it here.
 */
public final class DeviceManagerModule_ProvideDeviceManagerInteractorFactory
    implements Factory<DeviceManagerInteractor> {
  private final DeviceManagerModule module;

  private final Provider<DeviceManagerService> serviceProvider;

  /**
   * Never called directly here, only wrapped, so LoginInteractor construction waits until the lazy
   * handle is first used and is then reused by that handle.
   */
  private final Provider<LoginInteractor> loginInteractorLazyProvider;

  public DeviceManagerModule_ProvideDeviceManagerInteractorFactory(
      DeviceManagerModule module,
      Provider<DeviceManagerService> serviceProvider,
      Provider<LoginInteractor> loginInteractorLazyProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.loginInteractorLazyProvider = loginInteractorLazyProvider;
  }

  @Override
  public DeviceManagerInteractor get() {
    // Each get asks the module again and hands over a new Lazy; a null result from the module
    // throws NullPointerException with the message below instead of entering the graph.
    return Preconditions.checkNotNull(
        module.provideDeviceManagerInteractor(
            serviceProvider.get(), DoubleCheck.lazy(loginInteractorLazyProvider)),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that stores the module and both providers unchanged.
   */
  public static Factory<DeviceManagerInteractor> create(
      DeviceManagerModule module,
      Provider<DeviceManagerService> serviceProvider,
      Provider<LoginInteractor> loginInteractorLazyProvider) {
    return new DeviceManagerModule_ProvideDeviceManagerInteractorFactory(
        module, serviceProvider, loginInteractorLazyProvider);
  }
}

/*
 * Dagger module that binds DeviceManagerInteractor to DeviceManagerInteractorImpl and passes the
 * login interactor through as a Lazy.
 */
package de.jallalio.interactors.devicemanager.internal

import dagger.Lazy

import dagger.Module
import dagger.Provides

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.interactors.login.LoginInteractor
import de.jallalio.network.services.DeviceManagerService

@Module
public class DeviceManagerModule() {


    /**
     * This provider is unscoped, so each injection gets a new instance.
     */
    @Provides
    public fun provideDeviceManagerInteractor(service: DeviceManagerService, loginInteractorLazy: Lazy<LoginInteractor>): DeviceManagerInteractor
            = DeviceManagerInteractorImpl(service, loginInteractorLazy)
}

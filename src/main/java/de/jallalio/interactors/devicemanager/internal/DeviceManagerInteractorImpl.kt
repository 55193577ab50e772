/*
 * Backs the device manager contract with DeviceManagerService. The login interactor is held
 * lazily, so it is only built once a deletion needs the session.
 */
package de.jallalio.interactors.devicemanager.internal

import dagger.Lazy

import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.interactors.devicemanager.GetSubstitutableDeviceCountVisitor
import de.jallalio.interactors.login.LoginInteractor
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.model.devicemanager.Visitor
import de.jallalio.network.services.DeviceManagerService

import rx.Single

public open class DeviceManagerInteractorImpl(private var deviceManagerService: DeviceManagerService, private var loginInteractor: Lazy<LoginInteractor>) : DeviceManagerInteractor {

    override fun deleteDevice(deviceId: String): Single<Boolean> {
        // The session is read on the caller's thread when deleteDevice is called, not when the
        // Single is subscribed. Only the service call runs on the IO scheduler.
        val userSession = loginInteractor.get().getUserSession()
        // 204 No Content marks a successful deletion
        return deviceManagerService.deleteDevice(userSession.customerId, deviceId).map({ response -> response.code() == 204 }).subscribeOn(rx.schedulers.Schedulers.io())
    }

    override fun substitutionPossible(deviceManagerError: DeviceManagerError, visitor: Visitor): Boolean {
        if (visitor !is GetSubstitutableDeviceCountVisitor) {
            val e = IllegalArgumentException("Visitor is not of type GetSubstitutableDeviceCountVisitor: " + visitor)
            timber.log.Timber.v(e)
            throw e
        }
        // A null link makes the visitor throw IllegalStateException with the field name as its
        // message. That exception is logged here and turned into false instead of propagating.
        try {
            deviceManagerError.accept(visitor)
        } catch (e: IllegalStateException) {
            timber.log.Timber.wtf("%s is null field for DeviceManagerError. %s", e.message, deviceManagerError.toString())
            return false
        }

        // True only for a positive count: remaining 0 gives false, while 2 gives true.
        return visitor.numberOfSubstitutableDevices > 0
    }

    override fun getDevices(deviceManagerError: DeviceManagerError): List<DeviceInfo> {
        // If deviceList is null, checkNotNull throws IllegalStateException, and this method does
        // not catch it.
        return checkNotNull(deviceManagerError.deviceList).devices
    }
}

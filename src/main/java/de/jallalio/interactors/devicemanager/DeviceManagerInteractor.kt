/*
 * Device manager operations: deleting a device asynchronously, and reading the substitution
 * capacity and the device list out of a DeviceManagerError.
 */
package de.jallalio.interactors.devicemanager

import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.model.devicemanager.Visitor

import rx.Single

public interface DeviceManagerInteractor {
    fun deleteDevice(deviceId: String): Single<Boolean>

    fun substitutionPossible(deviceManagerError: DeviceManagerError, visitor: Visitor): Boolean

    fun getDevices(deviceManagerError: DeviceManagerError): List<DeviceInfo>
}

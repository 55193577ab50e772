/*
 * Walks a DeviceManagerError down through its device list and playback limits to read the
 * remaining count. Each visit passes itself to the next nested object's accept. A null link makes
 * the safe call yield null, so the elvis throws IllegalStateException carrying the missing field's
 * name.
 */
package de.jallalio.interactors.devicemanager

import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.model.devicemanager.DevicesListInfo
import de.jallalio.model.devicemanager.PlaybackLimitsInfo
import de.jallalio.model.devicemanager.Visitor

public class GetSubstitutableDeviceCountVisitor : Visitor {
    public var numberOfSubstitutableDevices: Int = 0

    override fun visit(deviceManagerError: DeviceManagerError) {
        deviceManagerError.deviceList?.accept(this) ?: throw IllegalStateException(DEVICE_LIST)
    }

    override fun visit(devicesListInfo: DevicesListInfo) {
        devicesListInfo.playbackLimits?.accept(this) ?: throw IllegalStateException(PLAYBACK_LIMITS)
    }

    override fun visit(playbackLimitsInfo: PlaybackLimitsInfo) {
        // The count is overwritten, not added, so a reused visitor keeps the last value it read.
        numberOfSubstitutableDevices = playbackLimitsInfo.remove?.remaining ?: throw IllegalStateException(REMOVE)
    }

    companion object {
        private const val DEVICE_LIST = "deviceList"
        private const val PLAYBACK_LIMITS = "playbackLimits"
        private const val REMOVE = "remove"
    }
}

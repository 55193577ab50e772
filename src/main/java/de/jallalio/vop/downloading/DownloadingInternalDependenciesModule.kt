/*
 * Builds the download flow's internal objects: storage info is taken from a holder created here,
 * connectivity comes from wrapping the generic interactor, and delivery and type identifiers are
 * constants.
 */
package de.jallalio.vop.downloading

import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.interactors.connectivity.ConnectivityInteractor
import de.jallalio.vop.shareddata.VideoStorageInfo
import de.jallalio.vop.shareddata.VideoStorageInfoHolder

class DownloadingInternalDependenciesModule {
    fun videoStorageInfoHolder() = VideoStorageInfoHolder()

    /**
     * Reads holder.value when called, so it returns whatever the holder contains at that moment.
     */
    fun videoStorageInfo(holder: VideoStorageInfoHolder): VideoStorageInfo = holder.value

    internal fun vopConnectivityInteractor(connectivityInteractor: ConnectivityInteractor): VopConnectivityInteractor {
        return DownloadingVopConnectivityInteractor(connectivityInteractor)
    }

    fun baseDataDeliveryType() = "download"

    fun deliveryType() = 1

    fun vopType() = "Downloading"
}

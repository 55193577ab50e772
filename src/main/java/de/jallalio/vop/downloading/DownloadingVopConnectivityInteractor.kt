/*
 * Adapts ConnectivityInteractor to VopConnectivityInteractor for downloads. A legal connection is
 * checked with the download rule, and hasOtaPossibility always answers false, whatever the
 * network.
 */
package de.jallalio.vop.downloading

import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.interactors.connectivity.ConnectivityInteractor
import javax.inject.Inject

/**
 * A download needs a connection allowed for downloads; the mobile network is not offered for it.
 */
class DownloadingVopConnectivityInteractor @Inject constructor(private val connectivityInteractor: ConnectivityInteractor) : VopConnectivityInteractor {

    override fun hasLegalConnection() = connectivityInteractor.hasLegalConnectionForDownload()

    override fun hasOtaPossibility() = false
}

/*
 * Applies the streaming rules to connectivity checks by delegating to the general interactor and
 * to a feature toggle.
 */
package de.jallalio.vop.streaming

import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.business.vop.steps.R
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.connectivity.ConnectivityInteractor

class StreamingVopConnectivityInteractor(private val connectivityInteractor: ConnectivityInteractor,
                                         private val toggleRouter: ToggleRouter) : VopConnectivityInteractor {

    override fun hasLegalConnection() = connectivityInteractor.hasLegalConnectionForStreaming()

    /**
     * True only when the toggle is on, the device is off Wi-Fi and a data connection exists. If
     * the toggle is on but the device is on Wi-Fi, the result is false. The toggle is checked
     * first, so connectivity is not queried when it is off.
     */
    override fun hasOtaPossibility() =
            toggleRouter.isToggleEnabled(R.id.toggle_ota_enabled) &&
            !connectivityInteractor.isOnWifi() &&
            connectivityInteractor.hasDataConnection()
}

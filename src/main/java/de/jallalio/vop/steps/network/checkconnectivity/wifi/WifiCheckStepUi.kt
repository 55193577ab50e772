/*
 * Step UI whose presenter is a SimpleErrorPresenter plus onForwardToWiFiSettings; FactoryIndex
 * lists separate downloading and streaming implementations.
 */
package de.jallalio.vop.steps.network.checkconnectivity.wifi

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Tells the user that the connection may not be used and offers the Wi-Fi settings.
 */
interface WifiCheckStepUi : StepUi<WifiCheckStepUi.WifiCheckStepPresenter> {

    interface WifiCheckStepPresenter : SimpleErrorPresenter {
        fun onForwardToWiFiSettings()
    }
}

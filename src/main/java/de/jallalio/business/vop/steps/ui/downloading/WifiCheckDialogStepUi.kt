/*
 * Download variant of the Wi-Fi check dialog. The shared connectivity dialog fragment does all the
 * work and asks getMessage for the string resource to show.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.support.v4.app.FragmentManager
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.BaseWifiCheckDialogStepUi
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi

/**
 * The Wi-Fi warning before downloading.
 */
class WifiCheckDialogStepUi(fragmentManager: FragmentManager) : BaseWifiCheckDialogStepUi(fragmentManager) {

    override fun createDialogFragment(): BaseDialogFragment<WifiCheckStepUi.WifiCheckStepPresenter> = DialogFragment()

    class DialogFragment : BaseCheckConnectivityDialogFragment() {
        // The only point of difference from the streaming class is this message resource.
        override fun getMessage(): Int = R.string.vop_downloading_wifi_warning_msg
    }
}

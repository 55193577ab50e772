/*
 * Shows the Wi-Fi check step as a dialog. Subclasses pick the message, and the alert's two buttons
 * forward to the Wi-Fi check presenter.
 */
package de.jallalio.business.vop.steps.ui.common

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi.WifiCheckStepPresenter

abstract class BaseWifiCheckDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<WifiCheckStepPresenter>(fragmentManager),
        WifiCheckStepUi {
    abstract class BaseCheckConnectivityDialogFragment : BaseDialogFragment<WifiCheckStepPresenter>() {
        /**
         * Returns the string resource id passed to setMessage.
         */
        abstract fun getMessage(): Int

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_wifi_warning)
                    .setMessage(getMessage())
                    .setPositiveButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
                    .setNegativeButton(R.string.vop_wifi_open_settings) { _, _ -> presenter.onForwardToWiFiSettings() }
                    .create()
        }
    }
}

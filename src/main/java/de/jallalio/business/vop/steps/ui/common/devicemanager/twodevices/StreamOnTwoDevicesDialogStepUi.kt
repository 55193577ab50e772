/*
 * Shows an error naming two devices that are already streaming, with OK and FAQ buttons that
 * forward to the presenter's onOk and onFaq. createDialogFragment takes the device names from the
 * base step UI and stores them on a new fragment. onCreateDialog later puts the first two names
 * into an HTML string resource and renders it as the dialog message.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager.twodevices

import android.os.Build
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.text.Html
import android.text.Spanned

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.devicemanager.BaseDeviceManagerStepUi
import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi

class StreamOnTwoDevicesDialogStepUi(fragmentManager: FragmentManager) : BaseDeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>(fragmentManager), StreamOnTwoDevicesStepUi {

    class StreamOnTwoDevicesDialogFragment : BaseDialogFragment<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter>() {
        /**
         * Must be assigned before the dialog is created; createDialogFragment sets it right after
         * constructing the fragment.
         */
        lateinit var usableDevices: List<String>


        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            // Fails fast when the list was never set or holds fewer than two names, because the
            // message reads indexes 0 and 1; any names after the second are ignored.
            if(!::usableDevices.isInitialized || usableDevices.size < 2) throw IllegalStateException("List of usable devices should be instantiated and contain two devices")

            val htmlMessage = context.getString(R.string.vop_devicemanager_too_many_connections_error_msg, usableDevices[0], usableDevices[1])
            // The two-argument Html.fromHtml exists only from API 24 (N). Older versions use the
            // one-argument form, which behaves like the legacy mode.
            val htmlResult: Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(htmlMessage, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(htmlMessage)
            }

            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_devicemanager_error_title)
                    .setMessage(htmlResult)
                    .setPositiveButton(R.string.vop_action_ok, { _, _ ->
                        presenter.onOk()
                    })
                    .setNegativeButton(R.string.vop_devicemanager_faq, { _, _ ->
                        presenter.onFaq()
                    })
                    .create()
        }
    }

    override fun createDialogFragment(deviceManagerInfo: List<String>): StreamOnTwoDevicesDialogFragment {
        val fragment = StreamOnTwoDevicesDialogFragment()
        fragment.usableDevices = deviceManagerInfo
        return fragment
    }
}

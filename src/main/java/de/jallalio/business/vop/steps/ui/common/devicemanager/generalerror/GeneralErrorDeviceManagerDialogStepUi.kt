/*
 * Shows a fixed device-manager error as an alert dialog whose single OK button forwards to the
 * presenter's onOk. The outer step UI is built on a FragmentManager and supplies its dialog
 * through createDialogFragment. The nested fragment builds the dialog with a fixed title, a fixed
 * message and the ColdGreyDialog style.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager.generalerror

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.mediaauth.devicemanager.generalerror.DeviceManagerGeneralErrorStepUi

class GeneralErrorDeviceManagerDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<SimpleErrorPresenter>(fragmentManager), DeviceManagerGeneralErrorStepUi {

    class DialogFragment : BaseDialogFragment<SimpleErrorPresenter>() {
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_device_manager_general_error_title)
                    .setMessage(R.string.vop_device_manager_general_error_msg)
                    .setPositiveButton(R.string.vop_action_ok, { _, _ ->
                        presenter.onOk()
                    })
                    .create()
        }

    }

    /**
     * Returns a new fragment on each call; the fragment carries no data, so the dialog text is the
     * same every time.
     */
    override fun createDialogFragment(): DialogFragment {
        return DialogFragment()
    }

}

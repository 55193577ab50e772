/*
 * Shows a one-button alert that reports a rooted device. The step UI hands its fragment manager to
 * DialogStepUi and supplies the nested fragment from createDialogFragment. That fragment builds
 * the alert and routes its single button to the presenter's onOk.
 */
package de.jallalio.business.vop.steps.ui.common.rootcheck

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.rootcheck.RootCheckErrorUi

class RootedDeviceCheckErrorUi(val fragmentManager: FragmentManager) :
        DialogStepUi<RootCheckErrorUi.RootedDeviceErrorPresenter>(fragmentManager), RootCheckErrorUi {

    /**
     * Returns the nested DialogFragment declared below, not the platform class of the same name.
     */
    override fun createDialogFragment(): DialogFragment {
        return DialogFragment()
    }

    class DialogFragment : BaseDialogFragment<RootCheckErrorUi.RootedDeviceErrorPresenter>() {
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_rooted_device_error_title)
                    .setMessage(R.string.vop_rooted_device_error_msg)
                    .setNegativeButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
                    .create()
        }
    }
}

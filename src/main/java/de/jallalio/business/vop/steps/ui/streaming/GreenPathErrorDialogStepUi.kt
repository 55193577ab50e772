/*
 * Builds a plain alert with a green-path title and message and one OK button that calls the
 * presenter's onOk. It has no other button. The downloading factory reuses this same class, so a
 * change to its text or button affects both order processes.
 */
package de.jallalio.business.vop.steps.ui.streaming

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi

/**
 * Tells the user that no licence is available for the video.
 */
class GreenPathErrorDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<SimpleErrorPresenter>(fragmentManager), GreenPathErrorUi {

    override fun createDialogFragment(): BaseDialogFragment<SimpleErrorPresenter> = DialogFragment()

    class DialogFragment : BaseDialogFragment<SimpleErrorPresenter>() {
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            // presenter is reached only inside the click listener, so it need not be in place
            // while the dialog is being built.
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_green_path_error_title)
                    .setMessage(R.string.vop_green_path_error_msg)
                    .setPositiveButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
                    .create()
        }
    }
}

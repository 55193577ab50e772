/*
 * Shows the download-license step as an alert that offers either help and contact or cancel. As
 * with the other step UIs, DialogStepUi receives the fragment manager and createDialogFragment
 * supplies the nested fragment, whose buttons each call one presenter method.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi

class CheckDownloadLicenseDialogStepUi(fragmentManager: FragmentManager) :
        DialogStepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>(fragmentManager), CheckDownloadLicenseStepUi {

    /**
     * Returns a new fragment on each call, constructed with no arguments.
     */
    override fun createDialogFragment(): BaseDialogFragment<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> {
        return DownloadLicenseDialogFragment()
    }

    class DownloadLicenseDialogFragment : BaseDialogFragment<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>() {

        /**
         * Matches the data saver warning in using the ColdGreyDialog style and a cancel button
         * that calls onDialogCanceled.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_download_license_step_title)
                    .setMessage(R.string.vop_download_license_step_msg)
                    .setPositiveButton(R.string.vop_action_to_help_and_contact) { _, _ -> presenter.onForwardToHelpAndContact() }
                    .setNegativeButton(R.string.vop_action_cancel) { _, _ -> presenter.onDialogCanceled() }
                    .create()
        }
    }

}

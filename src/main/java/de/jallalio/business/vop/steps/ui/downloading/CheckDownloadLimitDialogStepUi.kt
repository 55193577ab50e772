/*
 * Shows the download-limit step as an alert dialog whose two buttons send the user's choice back
 * to the step's presenter. The step UI class only overrides createDialogFragment to hand out a new
 * DownloadLimitDialogFragment. That fragment builds the dialog from string resources. Its positive
 * button calls onForwardToDownloads and its negative button calls onOk.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi
import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter

internal class CheckDownloadLimitDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<CheckDownloadLimitStepPresenter>(fragmentManager), CheckDownloadLimitStepUi {

    override fun createDialogFragment(): BaseDialogFragment<CheckDownloadLimitStepPresenter> {
        return DownloadLimitDialogFragment()
    }

    /**
     * Nested rather than inner, so it keeps the no-argument constructor that Android needs to
     * recreate the fragment.
     */
    class DownloadLimitDialogFragment : BaseDialogFragment<CheckDownloadLimitStepPresenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_download_limit_step_title)
                    .setMessage(R.string.vop_download_limit_step_msg)
                    .setPositiveButton(R.string.vop_action_to_downloads) { _, _ -> presenter.onForwardToDownloads() }
                    .setNegativeButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
                    .create()
        }
    }

}

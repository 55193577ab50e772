/*
 * Shows the check-download-state step, which tells the user an asset is already loaded, as an
 * alert dialog with three choices sent to the step's presenter. createDialogFragment returns a new
 * CheckAssetDownloadedDialogFragment on each call. The fragment's onCreateDialog maps the positive
 * button to onWatchVideoNow, the negative button to onOk and the neutral button to
 * onForwardToDownloads.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi
import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi.Presenter

internal class CheckDownloadStateDialogStepUi(fragmentManager: FragmentManager)
    : DialogStepUi<Presenter>(fragmentManager), CheckDownloadStateStepUi {

  override fun createDialogFragment(): BaseDialogFragment<Presenter> {
    return CheckAssetDownloadedDialogFragment()
  }

  class CheckAssetDownloadedDialogFragment : BaseDialogFragment<Presenter>() {

    /**
     * The button lambdas read presenter only when a button is tapped, not while the dialog is
     * being built.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
      return AlertDialog.Builder(context, R.style.ColdGreyDialog)
          .setTitle(R.string.vop_downloading_asset_already_loaded_title)
          .setMessage(R.string.vop_downloading_asset_already_loaded_msg)
          .setPositiveButton(R.string.vop_downloading_asset_already_loaded_to_watch_now) { _, _ -> presenter.onWatchVideoNow() }
          .setNegativeButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
          .setNeutralButton(R.string.vop_action_to_downloads) { _, _ -> presenter.onForwardToDownloads() }
          .create()
    }

  }

}

/*
 * Shows the storage-space error step as an alert dialog with one OK button, which calls the
 * presenter's onOk. While building the dialog, the fragment reads the presenter's flag and minimum
 * sizes to choose between an SD-only message and a message naming both the SD and HD minimums.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi
import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi.Presenter

internal class CheckStorageSpaceDialogStepUi(val fragmentManager: FragmentManager) : DialogStepUi<Presenter>(fragmentManager), CheckStorageSpaceStepUi {

  override fun createDialogFragment(): CheckStorageSpaceDialogFragment {
    return CheckStorageSpaceDialogFragment()
  }

  class CheckStorageSpaceDialogFragment : BaseDialogFragment<Presenter>() {

    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
      // presenter is read here at build time, so it must already be set. When showSdStorageOnly is
      // true, the SD-only string gets minStorageGbSd alone; when false, the other string gets
      // minStorageGbSd and then minStorageGbHd, as its first and second format arguments.
      val errorMsg = if (presenter.showSdStorageOnly) {
        context.getString(R.string.vop_storage_space_sd_only_error_msg, presenter.minStorageGbSd)
      } else {
        context.getString(R.string.vop_storage_space_error_msg, presenter.minStorageGbSd, presenter.minStorageGbHd)
      }
      return AlertDialog.Builder(context, R.style.ColdGreyDialog)
          .setTitle(R.string.vop_storage_space_error_title)
          .setMessage(errorMsg)
          .setNegativeButton(R.string.vop_action_ok) { _, _ -> presenter.onOk() }
          .create()
    }

  }

}

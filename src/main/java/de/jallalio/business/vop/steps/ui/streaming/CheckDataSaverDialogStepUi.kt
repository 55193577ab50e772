/*
 * Shows an alert dialog with a title, a message and three buttons, and each button passes the
 * user's choice to the presenter held by the fragment. The DialogStepUi base gets its fragment
 * from createDialogFragment, so this class only supplies the fragment and its layout.
 */
package de.jallalio.business.vop.steps.ui.streaming

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi

class CheckDataSaverDialogStepUi(fragmentManager: FragmentManager) :
        DialogStepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>(fragmentManager), CheckDataSaverStepUi {

    /**
     * A new fragment is returned on each call.
     */
    override fun createDialogFragment(): BaseDialogFragment<CheckDataSaverStepUi.CheckDataSaverStepPresenter> =
            CheckDataSaverDialogFragment()

    class CheckDataSaverDialogFragment : BaseDialogFragment<CheckDataSaverStepUi.CheckDataSaverStepPresenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            // The positive button calls onProceed, the negative calls onDialogCanceled, and the
            // neutral calls onForwardToDataSaverSettings. Cancelling in any other way calls none
            // of them.
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_data_saver_warning)
                    .setMessage(R.string.vop_streaming_data_saver_enabled)
                    .setPositiveButton(R.string.vop_action_proceed) { _, _ -> presenter.onProceed() }
                    .setNegativeButton(R.string.vop_action_back) { _, _ -> presenter.onDialogCanceled() }
                    .setNeutralButton(R.string.vop_wifi_open_settings) { _, _ -> presenter.onForwardToDataSaverSettings() }
                    .create()
        }
    }
}

/*
 * Warns that data saver is enabled before downloading and lets the user either open its settings
 * or cancel. The step UI passes its fragment manager to DialogStepUi and provides the nested
 * fragment through createDialogFragment. The fragment maps each button to one presenter call.
 */
package de.jallalio.business.vop.steps.ui.downloading

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi

class CheckDataSaverDialogStepUi(fragmentManager: FragmentManager) :
        DialogStepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter>(fragmentManager), CheckDataSaverStepUi {

    override fun createDialogFragment(): BaseDialogFragment<CheckDataSaverStepUi.CheckDataSaverStepPresenter> {
        return CheckDataSaverDialogFragment()
    }

    class CheckDataSaverDialogFragment : BaseDialogFragment<CheckDataSaverStepUi.CheckDataSaverStepPresenter>() {

        /**
         * AlertDialog dismisses itself after either button is clicked. No cancel listener is set
         * on the builder, so only these two button clicks reach the presenter.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
            return AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_data_saver_warning)
                    .setMessage(R.string.vop_downloading_data_saver_enabled)
                    .setPositiveButton(R.string.vop_wifi_open_settings) { _, _ -> presenter.onForwardToDataSaverSettings() }
                    .setNegativeButton(R.string.vop_action_cancel) { _, _ -> presenter.onDialogCanceled() }
                    .create()
        }
    }
}

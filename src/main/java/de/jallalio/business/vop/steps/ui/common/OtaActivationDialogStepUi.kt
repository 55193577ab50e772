/*
 * Shows the OTA activation step as a two-button alert dialog. The step UI class only creates a new
 * fragment. The fragment's enable and close buttons each call one presenter method when clicked.
 */
package de.jallalio.business.vop.steps.ui.common

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi

class OtaActivationDialogStepUi(
		fragmentManager: FragmentManager
) : DialogStepUi<OtaActivationStepUi.OtaActivationPresenter>(fragmentManager), OtaActivationStepUi {
	override fun createDialogFragment(): BaseDialogFragment<OtaActivationStepUi.OtaActivationPresenter> =
			OtaActivationDialogFragment()

	class OtaActivationDialogFragment : BaseDialogFragment<OtaActivationStepUi.OtaActivationPresenter>() {
		override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
			val dialog = AlertDialog.Builder(context, R.style.ColdGreyDialog)
					.setTitle(R.string.vop_ota_activation_title)
					.setMessage(R.string.vop_ota_activation_msg)
					.setPositiveButton(R.string.vop_ota_activation_enable) { _, _ ->
						presenter.onActivateOta()
					}
					.setNegativeButton(R.string.vop_ota_activation_close) { _, _ ->
						presenter.onClose()
					}
					.create()
			return dialog
		}
	}
}

/*
 * Shows the lock step as an alert dialog. The step UI class only creates a LockStepDialogFragment.
 * That fragment's positive, negative and neutral buttons pass the user's choice of OK, contact or
 * my account to its presenter.
 */
package de.jallalio.business.vop.steps.ui.common

import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi

class LockDialogStepUi(
		fragmentManager: FragmentManager
) : DialogStepUi<LockStepUi.LockStepUiPresenter>(fragmentManager), LockStepUi {

	/**
	 * Returns a new fragment on each call, so this class keeps no dialog state of its own.
	 */
	override fun createDialogFragment(): BaseDialogFragment<LockStepUi.LockStepUiPresenter> = LockStepDialogFragment()

	class LockStepDialogFragment : BaseDialogFragment<LockStepUi.LockStepUiPresenter>() {
		override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
			val dialog = AlertDialog.Builder(context, R.style.ColdGreyDialog)
					.setTitle(R.string.vop_lock_step_title)
					.setMessage(R.string.vop_lock_step_msg)
					.setPositiveButton(R.string.vop_action_ok) { _, _ ->
						presenter.onOk()
					}
					.setNegativeButton(R.string.vop_lock_step_contact) { _, _ ->
						presenter.onContact()
					}
					.setNeutralButton(R.string.vop_lock_step_my_account) { _, _ ->
						presenter.onMyAccount()
					}
					.create()
			return dialog
		}
	}
}

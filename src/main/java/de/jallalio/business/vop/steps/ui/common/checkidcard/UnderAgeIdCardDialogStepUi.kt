/*
 * Shows an alert telling the user the ID card is not accepted because of age, with an OK button
 * and a contact button. Each button only forwards its click to the UnderAgeIdCardErrorUi
 * presenter; what follows is up to the presenter. The dialog is a platform android.app.AlertDialog
 * styled with ColdGreyDialog.
 */
package de.jallalio.business.vop.steps.ui.common.checkidcard

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.FragmentManager

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi

class UnderAgeIdCardDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<UnderAgeIdCardErrorUi.Presenter>(fragmentManager), UnderAgeIdCardErrorUi {

  override fun createDialogFragment() = DialogFragment()

  class DialogFragment : BaseDialogFragment<UnderAgeIdCardErrorUi.Presenter>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): AlertDialog {
      val dialog = AlertDialog.Builder(context, R.style.ColdGreyDialog)
        .setTitle(R.string.vop_id_card_underage_error_title)
        .setMessage(R.string.vop_id_card_underage_error_msg)
        .setPositiveButton(R.string.vop_action_ok, object : DialogInterface.OnClickListener {
          override fun onClick(di: DialogInterface, i: Int) {
            presenter.onOk()
          }
        })
        .setNegativeButton(R.string.vop_id_card_underage_contact, object : DialogInterface.OnClickListener {
          override fun onClick(di: DialogInterface, i: Int) {
            presenter.onContact()
          }
        })
        .create()

      return dialog
    }

  }

}

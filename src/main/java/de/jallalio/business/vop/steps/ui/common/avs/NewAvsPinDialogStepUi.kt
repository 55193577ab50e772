/*
 * Shows a bottom sheet with a PIN entry field. Its OK button sends the entered PIN to the
 * AvsPinPresenter, and its cancel button calls onCancel. The presenter is attached as the
 * AvsPinView once the sheet is created and detached when the fragment's view is destroyed, so
 * presenter callbacks reach only a live dialog. CreateAvsPinDialogStepUi and
 * ForgotAvsPinDialogStepUi share this dialog unchanged and differ only in the interface they
 * implement.
 */
package de.jallalio.business.vop.steps.ui.common.avs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.view.WindowManager
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.business.vop.steps.ui.common.VopBottomSheetDialog
import de.jallalio.business.vop.steps.ui.common.view.PinEntryView
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.AvsPinView
import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.CreateAvsPinUi
import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinUi

/**
 * Asks for a new parental PIN (the password is asked next).
 */
abstract class NewAvsPinDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<AvsPinPresenter>(fragmentManager) {

    override fun createDialogFragment(): BaseDialogFragment<AvsPinPresenter> = DialogFragment()

    class DialogFragment : BaseDialogFragment<AvsPinPresenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val pinEntryView = PinEntryView(context, null).apply { setHint(R.string.vop_new_pin_hint) }
            return VopBottomSheetDialog.create(pinEntryView, context) {
                positiveButton(R.string.vop_action_ok) { presenter.onPinEntered(pinEntryView.enteredPin) }
                negativeButton(R.string.vop_action_cancel) { presenter.onCancel() }
                onCreated { vopBottomSheetDialog ->
                    val positiveButton = vopBottomSheetDialog.getPositiveButton()
                    // OK starts disabled, and the pin listener enables it only at exactly
                    // PIN_LENGTH characters, so an entry of any other length cannot be confirmed
                    // with the button.
                    positiveButton.isEnabled = false
                    // The keyboard's done action also sends the PIN, so the user can confirm from
                    // the keyboard.
                    pinEntryView.setOnActionDonePressedListener { presenter.onPinEntered(it) }
                    pinEntryView.setOnPinChangedListener { positiveButton.isEnabled = it.length == AvsPinView.PIN_LENGTH }
                    presenter.attachView(object : AvsPinView {
                        override fun showPinError() {
                            pinEntryView.clearPin()
                            pinEntryView.showPinError()
                        }

                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // once the activity state has been saved, for example when the presenter
                        // answers after the app went to the background.
                        override fun dismiss() = dismissAllowingStateLoss()

                        override fun showLoading() = vopBottomSheetDialog.showLoadingIndicator()

                        override fun hideLoading() = vopBottomSheetDialog.hideLoadingIndicator()
                    })
                }
            }.apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        }

        override fun onDestroyView() {
            presenter.detachView()
            super.onDestroyView()
        }
    }
}

class CreateAvsPinDialogStepUi(fragmentManager: FragmentManager) : NewAvsPinDialogStepUi(fragmentManager), CreateAvsPinUi

class ForgotAvsPinDialogStepUi(fragmentManager: FragmentManager) : NewAvsPinDialogStepUi(fragmentManager), ForgotAvsPinUi

/*
 * Shows a bottom sheet with one hidden password field and OK/Cancel buttons, and passes the typed
 * text or the cancel to the step's presenter. Once the sheet reports it is created, the presenter
 * is attached to an anonymous view. Through it the presenter can mark the field wrong, show a
 * success toast, toggle the sheet's loading indicator or close the dialog. The view is detached
 * again in onDestroyView. Two concrete classes bind this one dialog to the create-PIN and
 * forgot-PIN step interfaces.
 */
package de.jallalio.business.vop.steps.ui.common.avs

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.text.InputType
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.business.vop.steps.ui.common.VopBottomSheetDialog
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi.PasswordConfirmationPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi.PasswordConfirmationView
import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.PasswordConfirmationCreateAvsPinUi
import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.PasswordConfirmationForgotAvsPinUi

/**
 * Asks for the account password before the new parental PIN is set.
 */
abstract class PasswordConfirmationDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<PasswordConfirmationPresenter>(fragmentManager) {

    override fun createDialogFragment(): BaseDialogFragment<PasswordConfirmationPresenter> = DialogFragment()

    class DialogFragment : BaseDialogFragment<PasswordConfirmationPresenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val passwordView = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                setHint(R.string.vop_password_confirmation_hint)
            }
            return VopBottomSheetDialog.create(passwordView, context) {
                // The text is read only when OK is pressed; an empty field reaches the presenter
                // as an empty string, with no check here.
                positiveButton(R.string.vop_action_ok) { presenter.onPasswordEntered(passwordView.text.toString()) }
                negativeButton(R.string.vop_action_cancel) { presenter.onCancel() }
                // Attaching happens here, not earlier, because showLoading and hideLoading need
                // the created bottom sheet passed into this callback.
                onCreated { vopBottomSheetDialog ->
                    presenter.attachView(object : PasswordConfirmationView {
                        override fun showPasswordError() {
                            passwordView.error = getText(R.string.vop_password_confirmation_wrong_password)
                        }

                        override fun showSuccessToast() {
                            Toast.makeText(context, R.string.vop_new_pin_created, Toast.LENGTH_SHORT).show()
                        }

                        // dismissAllowingStateLoss lets the presenter close the dialog even after
                        // the fragment state was saved, where dismiss would throw.
                        override fun dismissView() = dismissAllowingStateLoss()

                        override fun showLoading() = vopBottomSheetDialog.showLoadingIndicator()

                        override fun hideLoading() = vopBottomSheetDialog.hideLoadingIndicator()
                    })
                }
            }.apply { window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE) }
        }

        override fun onDestroyView() {
            // Detaching before super stops the presenter from calling into a view that holds the
            // field and sheet being torn down.
            presenter.detachView()
            super.onDestroyView()
        }
    }
}

/**
 * Adds only the create-PIN step interface to the shared dialog.
 */
class PasswordConfirmationCreateAvsPinDialogStepUi(fragmentManager: FragmentManager)
    : PasswordConfirmationDialogStepUi(fragmentManager), PasswordConfirmationCreateAvsPinUi

class PasswordConfirmationForgotAvsPinDialogStepUi(fragmentManager: FragmentManager)
    : PasswordConfirmationDialogStepUi(fragmentManager), PasswordConfirmationForgotAvsPinUi

package de.jallalio.vop.steps.mediaauth.avs.newpin

import de.jallalio.common.mvp.ViewPresenter
import de.jallalio.vop.processor.Step
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.common.LoadingView

/**
 * User interface for PIN change confirmation with password
 */
interface PasswordConfirmationUi : StepUi<PasswordConfirmationUi.PasswordConfirmationPresenter> {

    /**
     * Takes the new PIN from the PIN step and asks for the password before the change; confirmPin
     * receives the session it works on.
     */
    interface PasswordConfirmationPresenter : ViewPresenter<PasswordConfirmationView>, CancelableDialogPresenter {

        /**
         * Starts the password confirmation of the given PIN
         * @param pin given pin
         * @param session step session to process
         */
        fun confirmPin(pin: String, session: Step.Session)

        /**
         * Called when the dialog is going to be cancelled
         */
        fun onCancel()

        /**
         * Called when the user entered password to confirm new PIN
         */
        fun onPasswordEntered(password: String)

        /**
         * Finishes last actions
         */
        fun stop()
    }

    /**
     * Besides loading, the view shows a wrong password error or a success toast, or dismisses
     * itself.
     */
    interface PasswordConfirmationView : LoadingView {

        /**
         * Called when the given password is wrong
         */
        fun showPasswordError()

        /**
         * Called when the pin was successfully changed
         */
        fun showSuccessToast()

        /**
         * Dismisses the view
         */
        fun dismissView()

        companion object {
            // Password length fixed at 6, shared by all views of this contract.
            const val PASSWORD_LENGTH = 6
        }
    }
}

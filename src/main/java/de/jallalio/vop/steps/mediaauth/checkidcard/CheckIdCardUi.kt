/*
 * Dialog UI contract for the ID card number. The presenter receives each edit with the cursor
 * position and flags for an added or removed first character, and the View offers what it needs to
 * answer: reformatting the number, moving the cursor, toggling the OK button and error, and
 * showing help.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

import de.jallalio.common.mvp.ViewPresenter
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.common.LoadingView

/**
 * Asks for the ID card number to check the user's age.
 */
interface CheckIdCardUi : StepUi<CheckIdCardUi.Presenter> {

    interface Presenter : ViewPresenter<View>, CancelableDialogPresenter {
        fun onPassportNumberChanged(passportNumber: String, cursorPosition: Int,
                                    firstCharacterAdded: Boolean, firstCharacterRemoved: Boolean)

        fun onOk(passportNumber: String)

        fun onHelp()

        fun onCancel()
    }

    interface View : LoadingView {
        fun enableOkButton()

        fun disableOkButton()

        fun showPassportNumberError()

        fun hidePassportNumberError()

        fun setFormattedPassportNumber(passportNumber: String)

        fun setCursorPosition(position: Int)

        /**
         * The predicate lets the presenter restrict which characters the input accepts.
         */
        fun defineAllowedInputCharacters(isAllowed: (Char) -> Boolean)

        fun showHelp()

        fun showSuccessToast()

        fun dismiss()
    }
}

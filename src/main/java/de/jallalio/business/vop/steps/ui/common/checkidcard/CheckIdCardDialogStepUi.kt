/*
 * Builds a bottom sheet with one text field for an ID card number and passes every user action to
 * the CheckIdCardUi presenter. The presenter answers through a View object that drives the field,
 * the OK button, the error text, help and the loading indicator. The fragment attaches that View
 * only once the sheet has been created and detaches it in onDestroyView. NumberWatcher forwards
 * each user edit, and when the presenter rewrites the text through setFormattedPassportNumber, its
 * guard keeps that rewrite from being reported as a new edit.
 */
package de.jallalio.business.vop.steps.ui.common.checkidcard

import android.app.Dialog
import android.os.Bundle
import android.support.v4.app.FragmentManager
import android.support.v7.app.AlertDialog
import android.support.v7.app.AppCompatDialogFragment
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.widget.EditText
import android.widget.Toast
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.business.vop.steps.ui.common.DialogStepUi
import de.jallalio.business.vop.steps.ui.common.VopBottomSheetDialog
import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi

/**
 * Tag under which the help dialog is added to the fragment manager.
 */
private const val HELP_FRAGMENT_TAG = "help_fragment"

/**
 * Asks for the number on the back of the ID card; the presenter formats it while it is typed.
 */
class CheckIdCardDialogStepUi(fragmentManager: FragmentManager) : DialogStepUi<CheckIdCardUi.Presenter>(fragmentManager), CheckIdCardUi {

    /**
     * Returns a new fragment on each call.
     */
    override fun createDialogFragment(): BaseDialogFragment<CheckIdCardUi.Presenter> = DialogFragment()

    class DialogFragment : BaseDialogFragment<CheckIdCardUi.Presenter>() {

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // Text input with the capital-letters flag asks the keyboard for upper case, and the
            // no-suggestions flag keeps it from proposing words.
            val numberView = EditText(context).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                setHint(R.string.vop_check_id_card_hint)
            }
            return VopBottomSheetDialog.create(numberView, context) {
                // Sends the text exactly as the field shows it, including any formatting the
                // presenter has inserted.
                positiveButton(R.string.vop_action_ok) { presenter.onOk(numberView.text.toString()) }
                negativeButton(R.string.vop_action_cancel) { presenter.onCancel() }
                neutralButton(R.string.vop_check_id_card_help) { presenter.onHelp() }
                // The watcher and the View are set up here rather than earlier because several
                // View methods need the created sheet's positive button and loading indicator.
                onCreated { vopBottomSheetDialog ->
                    numberView.addTextChangedListener(NumberWatcher(numberView))
                    presenter.attachView(object : CheckIdCardUi.View {
                        override fun enableOkButton() {
                            vopBottomSheetDialog.getPositiveButton().isEnabled = true
                        }

                        override fun disableOkButton() {
                            vopBottomSheetDialog.getPositiveButton().isEnabled = false
                        }

                        override fun showPassportNumberError() {
                            numberView.error = getText(R.string.vop_check_id_card_error)
                        }

                        override fun hidePassportNumberError() {
                            numberView.error = null
                        }

                        override fun setFormattedPassportNumber(passportNumber: String) {
                            numberView.setText(passportNumber)
                        }

                        override fun setCursorPosition(position: Int) {
                            // Clamped because setSelection throws for a position past the end; for
                            // example, position 12 on a 10-character text puts the cursor at 10.
                            numberView.setSelection(minOf(position, numberView.length()))
                        }

                        override fun defineAllowedInputCharacters(isAllowed: (Char) -> Boolean) {
                            // Replaces every filter already on the field. Returning "" drops the
                            // whole inserted chunk and null keeps it, so if one character fails
                            // the check nothing is inserted; pasting "AB-1" with '-' disallowed
                            // inserts nothing at all.
                            numberView.filters = arrayOf(InputFilter { source, start, end, _, _, _ ->
                                if ((start until end).all { isAllowed(source[it]) }) null else ""
                            })
                        }

                        override fun showHelp() {
                            // Uses the fragment manager this dialog fragment was added to.
                            HelpFragment().show(fragmentManager, HELP_FRAGMENT_TAG)
                        }

                        override fun showSuccessToast() {
                            Toast.makeText(context, R.string.vop_check_id_card_success, Toast.LENGTH_SHORT).show()
                        }

                        // Allows state loss so that the presenter can close the dialog even after
                        // the activity has saved its state.
                        override fun dismiss() = dismissAllowingStateLoss()

                        override fun showLoading() = vopBottomSheetDialog.showLoadingIndicator()

                        override fun hideLoading() = vopBottomSheetDialog.hideLoadingIndicator()
                    })
                }
            }
        }

        // Detaches first so the presenter stops calling into views that are being torn down.
        override fun onDestroyView() {
            presenter.detachView()
            super.onDestroyView()
        }

        /**
         * Reports each change the user makes; the changes the presenter makes itself are not
         * reported again.
         */
        private inner class NumberWatcher(private val numberView: EditText) : TextWatcher {
            /**
             * Text as it was just before the latest change, compared with the new text to spot the
             * first character typed or the last one removed.
             */
            private var before = ""
            /**
             * True while the presenter handles a change; a setText from setFormattedPassportNumber
             * during that call re-enters afterTextChanged and returns at once.
             */
            private var updating = false

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                before = s?.toString().orEmpty()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                if (updating) return
                val text = s?.toString().orEmpty()
                updating = true
                // Passes the cursor position after the edit and two flags. Going from "" to "A"
                // sets the first flag, and going from "A" to "" sets the second; any other edit,
                // such as "AB" to "ABC", sets neither.
                presenter.onPassportNumberChanged(text, numberView.selectionStart,
                        before.isEmpty() && text.length == 1, before.length == 1 && text.isEmpty())
                updating = false
            }
        }
    }

    class HelpFragment : AppCompatDialogFragment() {
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
                AlertDialog.Builder(context, R.style.ColdGreyDialog)
                        .setTitle(R.string.vop_check_id_card_help)
                        .setMessage(R.string.vop_check_id_card_help_msg)
                        .setPositiveButton(R.string.vop_action_ok, null)
                        .create()
    }
}

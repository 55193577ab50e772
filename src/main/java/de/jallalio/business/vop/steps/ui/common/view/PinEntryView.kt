/*
 * Numeric password-style text field capped at the PIN length, with helpers to read, clear and flag
 * the entry, and to hand the current text to a callback on the Done key or on every edit.
 */
package de.jallalio.business.vop.steps.ui.common.view

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.vop.steps.mediaauth.avs.AvsPinView

/**
 * Entry field for the four digit PIN; the digits stay hidden.
 */
class PinEntryView(context: Context, attrs: AttributeSet?) : EditText(context, attrs) {

    val enteredPin: String
        get() = text.toString()

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
        // LengthFilter drops input past AvsPinView.PIN_LENGTH, so enteredPin is never longer,
        // though it can be shorter.
        filters = arrayOf(InputFilter.LengthFilter(AvsPinView.PIN_LENGTH))
        imeOptions = EditorInfo.IME_ACTION_DONE
    }

    fun clearPin() {
        setText("")
    }

    fun showPinError() {
        error = context.getText(R.string.vop_check_pin_wrong_pin)
    }

    fun setOnActionDonePressedListener(listener: (String) -> Unit) {
        // Returns true, consuming the event, only for the Done action; any other action returns
        // false and gets default handling.
        setOnEditorActionListener { _, actionId, _ ->
            (actionId == EditorInfo.IME_ACTION_DONE).also { if (it) listener(enteredPin) }
        }
    }

    /**
     * Each call adds a watcher rather than replacing one, so two calls fire both listeners;
     * clearPin also triggers them with an empty string.
     */
    fun setOnPinChangedListener(listener: (String) -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                listener(s?.toString().orEmpty())
            }
        })
    }
}

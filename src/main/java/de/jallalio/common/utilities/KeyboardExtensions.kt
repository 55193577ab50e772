/*
 * Hides or shows the soft keyboard for a dialog through the input method system service.
 */
package de.jallalio.common.utilities

import android.app.Dialog
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Hides the soft keyboard shown for the dialog's focused view.
 */
fun hideKeyboard(dialog: Dialog) {
    // With nothing focused, it falls back to the decor view, since hiding only needs a window
    // token; with no window either, it returns without doing anything.
    val view = dialog.currentFocus ?: dialog.window?.decorView ?: return
    val inputMethodManager = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Shows the soft keyboard for the dialog's focused view, if it has one.
 */
fun showKeyboard(dialog: Dialog) {
    // Showing needs a focused view to receive input, so with no focus nothing happens.
    val view = dialog.currentFocus ?: return
    val inputMethodManager = dialog.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    inputMethodManager?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

package de.jallalio.business.vop.steps.ui.devicemanager.substitutedevices

import android.app.Dialog
import android.content.Context
import android.support.v7.app.AlertDialog
import de.jallalio.business.vop.steps.ui.R
import java.text.DateFormat
import java.util.Date

/**
 * Dialogs of the device substitution.
 */
object DialogBuilder {

    /**
     * No device may be replaced before the given date; the user may read the FAQ about it.
     */
    fun getNoSubstitutionsAllowedDialog(context: Context, disabledUntil: Date, onFaq: () -> Unit, onCancel: () -> Unit): Dialog =
            AlertDialog.Builder(context, R.style.ColdGreyDialog)
                    .setTitle(R.string.vop_devicemanager_error_title)
                    .setMessage(context.getString(R.string.vop_devicemanager_no_substitution_msg,
                            DateFormat.getDateInstance(DateFormat.MEDIUM).format(disabledUntil)))
                    .setPositiveButton(R.string.vop_action_ok) { _, _ -> onCancel() }
                    .setNegativeButton(R.string.vop_devicemanager_faq) { _, _ -> onFaq() }
                    .create()
}

/*
 * Shows a dialog saying that device substitution is not allowed. DialogBuilder builds it, and its
 * actions are reported to the substitution presenter.
 */
package de.jallalio.business.vop.steps.ui.devicemanager.substitutedevices

import android.app.Dialog
import android.os.Bundle
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.business.vop.steps.ui.common.BaseDialogFragment
import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi
import java.util.Date

class NoSubstitutionAllowedFragment : BaseDialogFragment<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>() {
    /**
     * Must be assigned before the dialog is created, because reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var disabledUntil: Date

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The FAQ callback reads both link strings only when it is invoked and hands them to
        // onOpenFAQ.
        return DialogBuilder.getNoSubstitutionsAllowedDialog(context,
                disabledUntil,
                { presenter.onOpenFAQ(context.getString(R.string.vop_devicemanager_forced_deletion_downloads_faq_de_link),
                        context.getString(R.string.vop_devicemanager_forced_deletion_downloads_faq_at_link)) },
                presenter::onDialogCanceled)
    }
}

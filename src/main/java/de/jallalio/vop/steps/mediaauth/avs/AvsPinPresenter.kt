/*
 * Combines a ViewPresenter over AvsPinView with dialog cancel handling, and adds PIN entry and an
 * explicit cancel.
 */
package de.jallalio.vop.steps.mediaauth.avs

import de.jallalio.common.mvp.ViewPresenter
import de.jallalio.vop.steps.common.CancelableDialogPresenter

/**
 * Presenter of a PIN entry dialog.
 */
interface AvsPinPresenter : ViewPresenter<AvsPinView>, CancelableDialogPresenter {
    fun onPinEntered(pin: String)

    fun onCancel()
}

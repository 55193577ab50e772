/*
 * Presenter contract with a callback for when the user cancels a dialog.
 */
package de.jallalio.vop.steps.common

import de.jallalio.common.mvp.Presenter

interface CancelableDialogPresenter : Presenter {
    fun onDialogCanceled()
}

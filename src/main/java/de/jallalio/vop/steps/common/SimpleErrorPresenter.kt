/*
 * Presenter for a simple error dialog, adding an acknowledge callback besides cancellation.
 */
package de.jallalio.vop.steps.common

interface SimpleErrorPresenter : CancelableDialogPresenter {
    fun onOk()
}

package de.jallalio.vop.steps.common

/**
 * P receives the user's choices from the widget that show puts up.
 */
interface StepUi<P : CancelableDialogPresenter> {

    /**
     * Should return a function, when called, will result in the step widget
     * of being removed.
     */
    fun show(presenter: P,
             onVisibleListener: (() -> Unit)? = null,
             onInvisibleListener: (() -> Unit)? = null): StepUiDismisser
}

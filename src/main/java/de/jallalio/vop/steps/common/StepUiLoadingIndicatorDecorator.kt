/*
 * Wraps another StepUi so that a loading indicator is concealed while the step's UI is visible and
 * revealed again once it turns invisible, then runs the caller's own listener.
 */
package de.jallalio.vop.steps.common

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility

class StepUiLoadingIndicatorDecorator<P : CancelableDialogPresenter>(
        private val stepUi: StepUi<in P>,
        private val loadingIndicator: VopLoadingIndicatorVisibility
) : StepUi<P> {
    override fun show(presenter: P,
                      onVisibleListener: (() -> Unit)?,
                      onInvisibleListener: (() -> Unit)?): StepUiDismisser {
        // Both listeners are always replaced by non-null wrappers, so the indicator toggles even
        // when the caller passes none.
        return stepUi.show(presenter, onVisibleListener = {
            loadingIndicator.conceal()
            onVisibleListener?.invoke()
        }, onInvisibleListener = {
            loadingIndicator.reveal()
            onInvisibleListener?.invoke()
        })
    }
}

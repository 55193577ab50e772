/*
 * Shows the error UI on perform and keeps the dismisser it returns, which stop invokes. Both ok
 * and dialog cancel report onCancel, never onComplete or onError.
 */
package de.jallalio.vop.steps.common

import de.jallalio.vop.processor.Step

/**
 * Shows an error and ends the process whatever the user answers.
 */
abstract class SimpleErrorStep(private val errorUi: StepUi<SimpleErrorPresenter>) : Step {

    /**
     * Null before perform, so stop before perform does nothing.
     */
    private var dismisser: StepUiDismisser? = null

    override fun perform(session: Step.Session) {
        dismisser = errorUi.show(Presenter(session))
    }

    override fun stop() {
        dismisser?.invoke()
    }

    class Presenter(private val session: Step.Session) : SimpleErrorPresenter {
        override fun onOk() {
            session.onCancel()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }
}

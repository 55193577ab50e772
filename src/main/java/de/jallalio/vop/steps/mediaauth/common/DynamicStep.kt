/*
 * On perform, starts the nested processor with a callback that maps success to StepEvent.Success,
 * cancel to onCancel and error to onError. It keeps the stopper the processor returns so stop can
 * end the nested sequence.
 */
package de.jallalio.vop.steps.mediaauth.common

import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.ProcessorStopper
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.processor.StepSequenceProcessor

/**
 * Runs a nested (dynamic) sequence as one step of the outer sequence and reports its result.
 */
class DynamicStep(private val processor: StepSequenceProcessor) : Step {

    /**
     * Null until perform, so stop before perform does nothing.
     */
    private var stopper: ProcessorStopper? = null

    override fun getName(): String = Names.STEP_DYNAMIC.stepName

    override fun perform(session: Step.Session) {
        stopper = processor.start(object : StepSequenceProcessor.ResultCallback {
            override fun onSuccess() {
                session.onComplete(StepEvent.Success)
            }

            override fun onCancel() {
                session.onCancel()
            }

            override fun onError(cause: Throwable?) {
                // A null cause is replaced by an IllegalStateException, so the outer session
                // always receives a non-null Throwable.
                session.onError(cause ?: IllegalStateException("The dynamic sequence failed"))
            }
        })
    }

    override fun stop() {
        stopper?.invoke()
    }
}

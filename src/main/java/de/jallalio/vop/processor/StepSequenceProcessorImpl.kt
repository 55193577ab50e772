/*
 * Runs a step sequence by creating each step through the factory and performing it with one shared
 * session. When a step completes, the session asks the sequence for the next step name. Cancel,
 * error or the end of the sequence is forwarded to the callback that start stores, so start must
 * run before any step reports.
 */
package de.jallalio.vop.processor

class StepSequenceProcessorImpl(private val sequence: StepSequence, private val stepFactory: StepFactory) : StepSequenceProcessor {

    private var currentStep: Step? = null
    private lateinit var resultCallback: StepSequenceProcessor.ResultCallback

    private val stepSession: Step.Session = object : Step.Session {
        override fun onComplete(event: StepEvent) {
            val nextStepName = sequence.getNextStepName(checkNotNull(currentStep).name, event)
            if (nextStepName == null) {
                resultCallback.onSuccess()
                currentStep = null
            } else {
                // The step must be current before it runs, since it may complete synchronously
                val step = stepFactory.createStep(nextStepName)
                currentStep = step
                step.perform(stepSession)
            }
        }

        override fun onCancel() {
            currentStep = null
            resultCallback.onCancel()
        }

        override fun onError(cause: Throwable) {
            currentStep = null
            resultCallback.onError(cause)
        }
    }

    override fun start(resultCallback: StepSequenceProcessor.ResultCallback): ProcessorStopper {
        this.resultCallback = resultCallback
        val step = stepFactory.createStep(sequence.getFirstStepName())
        currentStep = step
        step.perform(stepSession)
        // The returned stopper stops whichever step is current at call time and does nothing once
        // the sequence has ended.
        return {
            currentStep?.stop()
            currentStep = null
        }
    }
}

package de.jallalio.vop.processor

/**
 * Returned by start. Invoking it interrupts whichever step is running and leaves the sequence
 * without a current step, so no result callback follows from the stopped step.
 */
typealias ProcessorStopper = () -> Unit

/**
 * Coordinates and manages a sequence of video usage steps.
 */
interface StepSequenceProcessor {
    /**
     * Callback for process result.
     */
    interface ResultCallback {

        /**
         * Called when the whole sequence has been successfully processed.
         */
        fun onSuccess()

        /**
         * Called when the sequence has been canceled by some user action, for example, by pressing the back button.
         */
        fun onCancel()

        /**
         * Called when the sequence hasn't been finished successfully due to an error.
         * @param cause an optional throwable that caused the error.
         */
        fun onError(cause: Throwable?)
    }

    /**
     * Starts to process the step sequence including running the individual steps.
     * @param resultCallback callback to be called when the whole sequence has been processed or
     * when the sequence was interrupted or an error occurred.
     * @return the current step stopper step
     */
    fun start(resultCallback: ResultCallback): ProcessorStopper
}

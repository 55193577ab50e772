/*
 * Base of step results: Success is a singleton and Error carries an optional cause. Other events,
 * such as DynamicStepRequestedEvent, subclass it.
 */
package de.jallalio.vop.processor

/**
 * What a completed step reports; the sequence picks the next step from it.
 */
abstract class StepEvent {

    object Success : StepEvent()

    /**
     * The cause may be null when the step has nothing more to tell.
     */
    class Error(val cause: Throwable? = null) : StepEvent()
}

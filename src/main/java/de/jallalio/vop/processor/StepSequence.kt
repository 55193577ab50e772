/*
 * Gives the first step name, then picks each next name from the event the current step raised.
 */
package de.jallalio.vop.processor

interface StepSequence {
    fun getFirstStepName(): String

    fun getNextStepName(currentStepName: String, event: StepEvent): String?
}

/*
 * Turns a step name from a StepSequence into a Step instance.
 */
package de.jallalio.vop.processor

interface StepFactory {
    fun createStep(name: String): Step
}

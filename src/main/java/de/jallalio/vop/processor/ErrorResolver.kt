/*
 * Chooses the step that follows a failure; by default, the general error step.
 */
package de.jallalio.vop.processor

interface ErrorResolver {
    fun resolve(state: String, error: StepEvent.Error): String {
        return STEP_GENERAL_ERROR
    }
}

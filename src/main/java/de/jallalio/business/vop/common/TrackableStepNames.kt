/*
 * Each constant carries its step name string, read through stepName.
 */
package de.jallalio.business.vop.common

/**
 * The steps that are tracked, with the step names the backend uses.
 */
enum class TrackableStepNames(val stepName: String) {
    TRACKABLE_STEP_CHECK_AVS_PIN_QUESTION("CheckAvsPinQuestionStep")
}

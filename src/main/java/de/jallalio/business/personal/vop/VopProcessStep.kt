/*
 * Turns a step name into tracking process properties, and supports only the age-verification PIN
 * question step.
 */
package de.jallalio.business.personal.vop

import de.jallalio.business.vop.common.TrackableStepNames
import de.jallalio.tracking.core.domain.ProcessStep
import de.jallalio.tracking.core.domain.ProcessStepProperties

class VopProcessStep(private val stepName: String, private val orderType: String) : ProcessStep {

    override fun collectProperties(properties: ProcessStepProperties) {
        // Any other step name throws IllegalArgumentException rather than being tracked without a
        // name.
        when (stepName) {
            TrackableStepNames.TRACKABLE_STEP_CHECK_AVS_PIN_QUESTION.stepName -> {
                // For orderType "buy" this sets process "order.buy" and step
                // "03_video.02_ageverification".
                properties.processName("order.$orderType")
                        .processStep("03_video.${CheckAvsPinPropertiesCollector.AVS_CONFIRMATION_STEP_NAME}")
            }
            else -> throw IllegalArgumentException("Unsupported step: $stepName")
        }
    }

}

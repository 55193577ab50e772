package de.jallalio.vop.steps.mediaauth.common

import de.jallalio.vop.processor.StepEvent

/**
 * Asks the dynamic sequence to run the step with the given name next.
 */
class DynamicStepRequestedEvent(val nextStepName: String) : StepEvent()

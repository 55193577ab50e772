/*
 * A SimpleErrorStep named STEP_GENERAL_ERROR. Its UI is picked by the GeneralError qualifier among
 * the StepUi<SimpleErrorPresenter> bindings, and JvmSuppressWildcards keeps the parameter type
 * free of wildcards so it matches that binding.
 */
package de.jallalio.vop.steps.generalerror

import de.jallalio.vop.processor.STEP_GENERAL_ERROR
import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.SimpleErrorStep
import de.jallalio.vop.steps.common.StepUi
import javax.inject.Inject

/**
 * The step every unresolved error leads to.
 */
class GeneralErrorStep @Inject constructor(@GeneralError errorUi: StepUi<@JvmSuppressWildcards SimpleErrorPresenter>) : SimpleErrorStep(errorUi) {
    override fun getName(): String = STEP_GENERAL_ERROR
}

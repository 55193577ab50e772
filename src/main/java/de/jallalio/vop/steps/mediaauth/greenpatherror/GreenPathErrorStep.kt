/*
 * Runs SimpleErrorStep with the UI injected under @GreenPathError; @JvmSuppressWildcards keeps the
 * injected type exactly StepUi<SimpleErrorPresenter> rather than a wildcard type.
 */
package de.jallalio.vop.steps.mediaauth.greenpatherror

import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.SimpleErrorStep
import de.jallalio.vop.steps.common.StepUi
import javax.inject.Inject

/**
 * No licence is available for the asset.
 */
class GreenPathErrorStep @Inject constructor(@GreenPathError errorUi: StepUi<@JvmSuppressWildcards SimpleErrorPresenter>) : SimpleErrorStep(errorUi) {
    /**
     * Named from DynamicStepNames.
     */
    override fun getName(): String = DynamicStepNames.STEP_GREEN_PATH_ERROR.stepName
}

/*
 * Step for creating a PIN: it hands both presenters to the base class, which runs PIN entry
 * followed by password confirmation, and adds only the step's name.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin

import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.mediaauth.avs.newpin.BaseNewAvsPinStep
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi

/**
 * Step for creating a new PIN
 */
class CreateAvsPinStep(private val newAvsPinPresenter: NewAvsPinPresenter,
                       private var passwordConfirmationPresenter: PasswordConfirmationUi.PasswordConfirmationPresenter) : BaseNewAvsPinStep(newAvsPinPresenter, passwordConfirmationPresenter) {

    /**
     * The name is the stepName of the STEP_CREATE_AVS_PIN_QUESTION entry in DynamicStepNames.
     */
    override fun getName(): String = DynamicStepNames.STEP_CREATE_AVS_PIN_QUESTION.stepName
}

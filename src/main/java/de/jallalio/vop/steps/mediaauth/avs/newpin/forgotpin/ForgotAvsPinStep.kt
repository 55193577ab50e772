/*
 * Builds the forgot-PIN step from the shared new-PIN step base and gives it its own step name.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin

import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.mediaauth.avs.newpin.BaseNewAvsPinStep
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi
import javax.inject.Inject

/**
 * Both presenters are requested with the ForgotAvsPin marker, so this step gets the forgot-PIN
 * bindings and not the other new-PIN ones.
 */
class ForgotAvsPinStep @Inject constructor(
        @ForgotAvsPin private val newAvsPinPresenter: NewAvsPinPresenter,
        @ForgotAvsPin private val passwordConfirmationPresenter: PasswordConfirmationUi.PasswordConfirmationPresenter
) : BaseNewAvsPinStep(newAvsPinPresenter, passwordConfirmationPresenter) {

    /**
     * The name comes from the DynamicStepNames enum entry, not from a literal.
     */
    override fun getName(): String = DynamicStepNames.STEP_FORGOT_AVS_PIN.stepName
}

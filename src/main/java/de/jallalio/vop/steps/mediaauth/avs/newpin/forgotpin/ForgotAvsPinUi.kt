/*
 * Declares the step UI type for forgot-PIN entry, driven by an AvsPinPresenter.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin

import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter

interface ForgotAvsPinUi : StepUi<AvsPinPresenter> {
}

package de.jallalio.vop.steps.mediaauth.avs.newpin.createpin

import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter

/**
 * User interface for PIN creation step
 */
interface CreateAvsPinUi : StepUi<AvsPinPresenter>

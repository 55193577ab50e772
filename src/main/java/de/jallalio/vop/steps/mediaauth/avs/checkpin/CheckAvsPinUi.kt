package de.jallalio.vop.steps.mediaauth.avs.checkpin

import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter

/**
 * User interface for parental rating check
 */
interface CheckAvsPinUi : StepUi<CheckAvsPinUi.CheckAvsPinPresenter> {

    /**
     * Adds the "Forgot PIN" action on top of the shared PIN entry contract from AvsPinPresenter.
     */
    interface CheckAvsPinPresenter : AvsPinPresenter {

        /**
         * Called when the user clicked "Forgot PIN" button
         */
        fun onForgotPin()
    }
}

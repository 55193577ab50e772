/*
 * Step UI whose presenter adds contact and my-account actions to the simple error dialog's
 * callbacks.
 */
package de.jallalio.vop.steps.mediaauth.lock

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Tells the user that the content is locked.
 */
interface LockStepUi : StepUi<LockStepUi.LockStepUiPresenter> {

    interface LockStepUiPresenter : SimpleErrorPresenter {
        fun onContact()

        fun onMyAccount()
    }
}

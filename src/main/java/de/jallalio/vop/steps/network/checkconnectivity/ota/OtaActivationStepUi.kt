/*
 * Step UI for the mobile playback offer; its cancelable dialog presenter adds onActivateOta and
 * onClose.
 */
package de.jallalio.vop.steps.network.checkconnectivity.ota

import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Offers to allow playback over the mobile network.
 */
interface OtaActivationStepUi : StepUi<OtaActivationStepUi.OtaActivationPresenter> {

    interface OtaActivationPresenter : CancelableDialogPresenter {
        fun onActivateOta()

        fun onClose()
    }
}

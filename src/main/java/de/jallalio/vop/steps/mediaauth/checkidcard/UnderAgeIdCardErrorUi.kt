/*
 * An error dialog whose presenter adds onContact to the simple error's ok and cancel.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Tells the user that the ID card belongs to someone too young for the content.
 */
interface UnderAgeIdCardErrorUi : StepUi<UnderAgeIdCardErrorUi.Presenter> {

    interface Presenter : SimpleErrorPresenter {
        fun onContact()
    }
}

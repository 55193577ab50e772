/*
 * Cancelable dialog UI whose presenter can go on or open the data saver settings; FactoryIndex
 * lists downloading and streaming implementations.
 */
package de.jallalio.vop.steps.network.datasaver

import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Warns that the data saver is on.
 */
interface CheckDataSaverStepUi : StepUi<CheckDataSaverStepUi.CheckDataSaverStepPresenter> {

    interface CheckDataSaverStepPresenter : CancelableDialogPresenter {
        fun onProceed()

        fun onForwardToDataSaverSettings()
    }
}

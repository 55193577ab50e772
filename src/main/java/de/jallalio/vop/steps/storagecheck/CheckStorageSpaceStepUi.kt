/*
 * Dialog contract for too little storage; the presenter carries the figures to show.
 */
package de.jallalio.vop.steps.storagecheck

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Tells the user how much free storage the download needs.
 */
interface CheckStorageSpaceStepUi : StepUi<CheckStorageSpaceStepUi.Presenter> {

    interface Presenter : SimpleErrorPresenter {
        /**
         * True when only the SD size is worth telling (HD can't be downloaded anyway).
         */
        val showSdStorageOnly: Boolean

        /**
         * The SD size estimate in GB, as CheckStorageSpaceStep computed it.
         */
        val minStorageGbSd: Float

        /**
         * Likewise for HD.
         */
        val minStorageGbHd: Float
    }
}

/*
 * A step UI whose presenter adds two choices to the simple error's ok and cancel: forwarding to
 * the downloads or watching the video now.
 */
package de.jallalio.vop.steps.checkdownloadstate

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Tells the user that the asset is already downloaded.
 */
interface CheckDownloadStateStepUi : StepUi<CheckDownloadStateStepUi.Presenter> {

    interface Presenter : SimpleErrorPresenter {
        fun onForwardToDownloads()

        fun onWatchVideoNow()
    }
}

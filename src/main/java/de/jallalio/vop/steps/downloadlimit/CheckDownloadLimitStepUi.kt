/*
 * Dialog contract for the download-limit step; its presenter adds forwarding to the downloads
 * page.
 */
package de.jallalio.vop.steps.downloadlimit

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.StepUi

interface CheckDownloadLimitStepUi : StepUi<CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter> {
    interface CheckDownloadLimitStepPresenter : SimpleErrorPresenter {
        fun onForwardToDownloads()
    }
}

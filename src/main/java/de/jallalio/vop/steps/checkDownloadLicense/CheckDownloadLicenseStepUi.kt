package de.jallalio.vop.steps.checkDownloadLicense

import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * Modal dialog for notifying the users, that they need to buy (or change a new / different) license to download an asset.
 * The user has only the option to forward to Help and Contact page.
 */
interface CheckDownloadLicenseStepUi : StepUi<CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter> {

    /**
     * Both forwarding to help and cancelling the dialog end the sequence as canceled, so this
     * dialog has no success path.
     */
    interface CheckDownloadLicenseStepPresenter: CancelableDialogPresenter {

        /**
         * User requested to visit the Help and Contact page.
         */
        fun onForwardToHelpAndContact()
    }
}

/*
 * Checks whether the asset in the step data is downloadable. If it is, the step completes at once
 * with a success event. Otherwise it shows the license dialog with a presenter that cancels the
 * session when the dialog is canceled or the user goes to Help and Contact. The step keeps the
 * dismisser that the dialog returns, so stop can close it.
 */
package de.jallalio.vop.steps.checkDownloadLicense

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.asset.Asset
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.StepUi

class CheckDownloadLicenseStep(
        private val stepData: Asset,
        private val navigationManager: VopNavigationManager,
        private val checkDownloadLicenseStepUi: StepUi<in CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter>
) : Step {

    lateinit private var dismisser: () -> Unit

    class PresenterImpl(private val session: Step.Session,
                        private val navigationManager: VopNavigationManager) :
            CheckDownloadLicenseStepUi.CheckDownloadLicenseStepPresenter {

        override fun onForwardToHelpAndContact() {
            // The session is canceled first, and only then does the user navigate to Help and
            // Contact.
            session.onCancel()
            navigationManager.goToHelpAndContact()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }

    override fun getName(): String = Names.STEP_CHECK_DOWNLOAD_LICENSE.stepName

    override fun perform(session: Step.Session) {
        val asset = stepData.asset
        if (asset.isDownloadable) {
            session.onComplete(StepEvent.Success)
        } else {
            dismisser = checkDownloadLicenseStepUi.show(PresenterImpl(session, navigationManager))
        }
    }

    override fun stop() {
        dismisser.invoke()
    }
}

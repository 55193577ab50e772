/*
 * Runs a Step that completes with Success only when the download limit is not yet reached.
 * Otherwise it shows a dialog whose presenter cancels the session on whichever choice the user
 * makes. The dismisser returned by show is kept so that stop can remove that dialog.
 */
package de.jallalio.vop.steps.downloadlimit

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.StepUiDismisser

private typealias Presenter = CheckDownloadLimitStepUi.CheckDownloadLimitStepPresenter

/**
 * A step implementation which checks whether a user has reached his download
 * limit yet.
 */
class CheckDownloadLimitStep(
        private val checkDownloadLimitStepUi: StepUi<@JvmSuppressWildcards Presenter>,
        private val navigationManager: VopNavigationManager,
        private val downloadInteractor: VopDownloadInteractor
) : Step {

    /**
     * Assigned only when perform shows the dialog; stop must follow that path, since reading an
     * unset lateinit property throws.
     */
    private lateinit var dismisser: StepUiDismisser

    override fun getName(): String = Names.STEP_CHECK_DOWNLOAD_LIMIT.stepName

    override fun perform(session: Step.Session) {
        if (downloadInteractor.isDownloadLimitReached()) {
            dismisser = checkDownloadLimitStepUi.show(PresenterImpl(session, navigationManager))
        } else {
            session.onComplete(StepEvent.Success)
        }
    }

    override fun stop() {
        dismisser()
    }

    /**
     * Each of the three callbacks ends the session with onCancel, never Success; only
     * onForwardToDownloads also navigates.
     */
    class PresenterImpl(private val session: Step.Session,
                        private val navigationManager: VopNavigationManager) : Presenter {

        override fun onForwardToDownloads() {
            session.onCancel()
            navigationManager.goToDownloadsPage()
        }

        override fun onOk() {
            session.onCancel()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }
}

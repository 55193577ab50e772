/*
 * Checks one asset's download state before the session moves on. perform subscribes on the io
 * scheduler and handles each emitted state on the main thread. A download in progress cancels the
 * session with a toast, a completed one opens a dialog whose Presenter cancels the session on
 * every choice, and any other state or an error completes it. stop needs perform to have run
 * first, because it unsubscribes the lateinit subscription that perform assigns.
 */
package de.jallalio.vop.steps.checkdownloadstate

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.business.vop.downloading.VopDownloadState
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.VopToastManager

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers
import timber.log.Timber

class CheckDownloadStateStep(private val checkDownloadStateStepUi: StepUi<@JvmSuppressWildcards CheckDownloadStateStepUi.Presenter>,
                             private val downloadInteractor: VopDownloadInteractor,
                             private val navigationManager: VopNavigationManager,
                             private val toastManager: VopToastManager,
                             private val assetId: Long) : Step {

  /**
   * Set only when the completed-state dialog is shown, so stop can close that dialog; otherwise it
   * stays null.
   */
  private var dismisser: (() -> Unit)? = null
  private lateinit var subscription: Subscription

  override fun getName() = Names.STEP_CHECK_DOWNLOAD_STATE.stepName

  override fun perform(session: Step.Session) {
    subscription = downloadInteractor.getDownloadState(assetId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(Action1 { downloadState ->
          when (downloadState) {
            // A download that is still active, queued or paused cancels the session instead of
            // completing it.
            VopDownloadState.ACTIVE, VopDownloadState.QUEUED, VopDownloadState.PAUSED -> {
              session.onCancel()
              toastManager.showCurrentlyDownloading()
            }
            // The session stays open here, and only the Presenter's callbacks end it.
            VopDownloadState.COMPLETED -> dismisser = checkDownloadStateStepUi.show(Presenter(session, navigationManager, assetId))
            else -> session.onComplete(StepEvent.Success)
          }
        }, Action1 { t ->
          Timber.e(t, "Failed to load download state with assetId $assetId")
          // A failure completes the session with an Error event rather than cancelling it.
          session.onComplete(StepEvent.Error(t))
        })
  }

  override fun stop() {
    dismisser?.invoke()
    subscription.unsubscribe()
  }

  /**
   * All four callbacks cancel the session, and two of them also navigate: one to the downloads
   * page, the other to the player for this asset.
   */
  class Presenter(private val session: Step.Session,
                  private val navigationManager: VopNavigationManager,
                  private val assetId: Long) : CheckDownloadStateStepUi.Presenter {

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

    override fun onWatchVideoNow() {
      session.onCancel()
      navigationManager.goToPlayer(assetId)
    }
  }
}

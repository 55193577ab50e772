package de.jallalio.vop.steps.mediaauth.lock

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.vop.processor.Step
import de.jallalio.vop.steps.common.StepUi

/**
 * In case that a lock is returned for whatever reason we want to inform the user about that and
 * provide a way to reactivate her content (if possible). We want to prevent any further playback at
 * this point.
 */
abstract class LockStep(private val lockStepUi: StepUi<@JvmSuppressWildcards LockStepUi.LockStepUiPresenter>,
                        private val vopNavigationManager: VopNavigationManager) : Step {

  /**
   * Stays null until perform runs, so calling stop first does nothing.
   */
  private var dismisser: (() -> Unit)? = null

  override fun perform(session: Step.Session) {
    // show hands back the dismiss callback, and a second perform replaces the earlier one.
    dismisser = lockStepUi.show(Presenter(session, vopNavigationManager))
  }

  override fun stop() {
    dismisser?.invoke()
  }

  /**
   * Every action ends with onCancel, so the session never continues past this step. Navigation
   * runs before that cancel.
   */
  class Presenter(private val stepSession: Step.Session,
                  private val vopNavigationManager: VopNavigationManager) : LockStepUi.LockStepUiPresenter {

    override fun onOk() {
      stepSession.onCancel()
    }

    override fun onContact() {
      vopNavigationManager.goToContactPage()
      stepSession.onCancel()
    }

    override fun onMyAccount() {
      vopNavigationManager.goToBrowser("https://www.streaming.example/mein-account/zahlung")
      stepSession.onCancel()
    }

    override fun onDialogCanceled() {
      stepSession.onCancel()
    }
  }

}

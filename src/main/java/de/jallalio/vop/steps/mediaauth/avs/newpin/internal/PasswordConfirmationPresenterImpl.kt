/*
 * Presenter for a password dialog that confirms creation of a new AVS PIN. confirmPin stores the
 * PIN and the step session, then shows the UI and keeps the dismiss callback it returns.
 * confirmPin must run before any other handler, since they read the lateinit pin and session.
 * onPasswordEntered sends the PIN and password through the interactor and handles the result on
 * the main thread. An invalid-password reply shows an error, while any other step is stored in the
 * shared holder and completes the session. Cancels unsubscribe the request and cancel the session,
 * and errors are logged and complete the session with an error event.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.internal

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CreateAvsPinPayload
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep
import de.jallalio.common.mvp.BaseViewPresenter
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.stepdata.asset.SalesProperties
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.deviceid.DeviceId
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.common.stepdata.session.StbId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.avs.newpin.PasswordConfirmationUi
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

internal class PasswordConfirmationPresenterImpl<T>(
  private val stepData: T,
  private val baseData: BaseData,
  private val videoOrderProcessInteractor: VideoOrderProcessInteractor,
  private val videoOrderStepHolder: VideoOrderStepHolder,
  private val passwordConfirmationUi: StepUi<@JvmSuppressWildcards PasswordConfirmationUi.PasswordConfirmationPresenter>
) : BaseViewPresenter<PasswordConfirmationUi.PasswordConfirmationPresenter, PasswordConfirmationUi.PasswordConfirmationView>(),
    PasswordConfirmationUi.PasswordConfirmationPresenter where T : AssetId, T : CustomerId, T : StbId, T : DeviceId, T : SalesProperties, T : VideoResolution {

  /**
   * Starts empty, so the cancel handlers can unsubscribe even if no request was ever made.
   */
  private var subscription = Subscriptions.empty()
  private lateinit var pin: String
  private lateinit var session: Step.Session
  /**
   * Set by confirmPin; stop checks isInitialized, so calling stop before confirmPin does nothing.
   */
  lateinit var dismisser: () -> Unit

  override fun confirmPin(pin: String, session: Step.Session) {
    this.pin = pin
    this.session = session
    dismisser = passwordConfirmationUi.show(this)
  }

  override fun stop() {
    if (this::dismisser.isInitialized) {
      dismisser()
    }
  }

  override fun onPasswordEntered(password: String) {
    // Passwords shorter than six characters are rejected without a request
    if (password.isEmpty() || password.length < 6) {
      requireView().showPasswordError()
      return
    }

    requireView().showLoading()
    // Customer id, asset id and quality string come from stepData; the payload combines baseData,
    // the stored PIN and the entered password.
    subscription = videoOrderProcessInteractor
        .createAvsPin(stepData.customerId, stepData.assetId, stepData.videoQuality.qualityString,
            CreateAvsPinPayload.create(baseData, pin, password))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ result ->
          requireView().hideLoading()
          when {
            // Only a reply naming the AVS invalid-password step keeps the dialog open with an
            // error, so the user can retry; every other step counts as success.
            result.className == VideoOrderStep.StepType.AVS_INVALID_PASSWORD.stepName() -> requireView().showPasswordError()
            else -> onComplete(result)
          }
        }, { e ->
          requireView().hideLoading()
          onError(e, "Failed to create a new AVS pin with a password confirmation")
        })
  }

  override fun onCancel() {
    subscription.unsubscribe()
    // Reading the lateinit session throws if confirmPin has not run yet.
    session.onCancel()
    requireView().dismissView()
  }

  /**
   * Same as onCancel, but without calling dismissView.
   */
  override fun onDialogCanceled() {
    subscription.unsubscribe()
    session.onCancel()
  }

  private fun onComplete(step: VideoOrderStep) = requireView().let { view ->
    view.showSuccessToast()
    view.dismissView()
    // The step is stored in the shared holder before the session completes with an event carrying
    // the step's class name.
    videoOrderStepHolder.value = step
    session.onComplete(DynamicStepRequestedEvent(step.className))
  }

  private fun onError(e: Throwable, message: String) {
    Timber.e(e, message)
    // On failure the view is closed and the session completes with StepEvent.Error instead of a
    // step request.
    requireView().dismissView()
    session.onComplete(StepEvent.Error(e))
  }
}

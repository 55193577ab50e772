/*
 * Starts the video order process for one asset and hands control to whichever step the backend
 * names. The customer, asset and quality string come from the step data, and the base data is
 * wrapped in a start payload. On success, the returned order step is stored in the shared holder,
 * and the session completes with an event carrying its class name. On failure, a warning is logged
 * and the session completes with an error event.
 */
package de.jallalio.vop.steps.mediaauth

import timber.log.Timber

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.StartPayload
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent

import rx.subscriptions.Subscriptions
import rx.Subscription

/**
 * Starts the video order process for the asset and requests the next step from the backend.
 */
class MediaAuthStep<out T>(
  private val stepData: T,
  private val baseData: BaseData,
  private val videoOrderStepHolder: VideoOrderStepHolder,
  private val videoOrderProcessInteractor: VideoOrderProcessInteractor
) : Step
  where  T : AssetId,
         T : CustomerId,
         T : VideoResolution {

  // Starts as an already-unsubscribed subscription, so stop() before perform() does nothing.
  private var subscription: Subscription = Subscriptions.unsubscribed()

  override fun getName(): String = Names.STEP_START_MEDIA_AUTH.stepName

  override fun perform(session: Step.Session) {
    // Each call replaces the stored subscription without unsubscribing the previous one.
    subscription = videoOrderProcessInteractor.start(stepData.customerId, stepData.assetId, stepData.videoQuality.qualityString,
        StartPayload(baseData)
    ).subscribe({ videoOrderStep ->
      videoOrderStepHolder.value = videoOrderStep
      // The holder is written before completing, so whatever handles this event can already read
      // the new step.
      session.onComplete(DynamicStepRequestedEvent(videoOrderStep.className))
    }, { throwable ->
      Timber.w(throwable, "Failed to get the next VideoOrderStepData for the asset with ID: ${stepData.assetId}")
      session.onComplete(StepEvent.Error(throwable))
    })
  }

  override fun stop() {
    subscription.unsubscribe()
  }
}

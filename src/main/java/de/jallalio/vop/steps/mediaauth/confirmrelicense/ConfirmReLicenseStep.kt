/*
 * Runs one step of the video order process: it sends a relicense confirmation for the customer's
 * asset at the chosen quality, stores the returned next step in a shared holder and reports that
 * step's class name as the dynamic step to request. Results arrive on the Android main thread. On
 * failure, the error is logged and passed to the session as an error event. perform must run
 * before stop, because stop unsubscribes the subscription that perform assigns.
 */
package de.jallalio.vop.steps.mediaauth.confirmrelicense

import timber.log.Timber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.Subscription

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.ConfirmRelicensePayload
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent

/**
 * Confirms a relicense of the asset and requests the dynamic step returned for it.
 *
 * @param stepData Step data
 * @param baseData Base data sent with the relicense confirmation
 * @param videoOrderStepHolder Holder receiving the returned [VideoOrderStep]
 * @param videoOrderProcessInteractor Interactor for the video order process API
 */
class ConfirmReLicenseStep<out T>(
    private var stepData: T,
    private val baseData: BaseData,
    private val videoOrderStepHolder: VideoOrderStepHolder,
    private val videoOrderProcessInteractor: VideoOrderProcessInteractor
) : Step where T : AssetId, T : CustomerId, T : VideoResolution {
    /**
     * This is assigned in perform, so calling stop first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var subscription: Subscription

    override fun getName(): String = DynamicStepNames.STEP_CONFIRM_RE_LICENSE_QUESTION.stepName

    override fun perform(session: Step.Session) {
        val payload = ConfirmRelicensePayload(baseData)
        subscription = videoOrderProcessInteractor
            .confirmRelicense(stepData.customerId, stepData.assetId, stepData.videoQuality.qualityString, payload)
            // observe on the main thread
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action1<VideoOrderStep> { step ->
                    videoOrderStepHolder.setValue(step)
                    // The step is stored before completing, so it is already in the holder when
                    // the session acts on the event.
                    session.onComplete(DynamicStepRequestedEvent(step.className))
                },
                Action1<Throwable> { e ->
                    Timber.w(e, "Failed to confirm relicense for assetId '${stepData.assetId}'")
                    session.onComplete(StepEvent.Error(e))
                }
            )
    }

    override fun stop() {
        // This drops any pending result, so the session is not completed after the step is
        // stopped.
        subscription.unsubscribe()
    }
}

package de.jallalio.vop.steps.mediaauth.download

import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.stepdata.order.MutableOrderId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder

/**
 * This step is responsible for updating stepData with the order id of the download asset.
 */
internal class DownloadStep(
    private val stepData: MutableOrderId,
    private val videoOrderStepHolder: VideoOrderStepHolder
) : Step {

    override fun getName(): String = DynamicStepNames.STEP_DOWNLOAD.stepName

    // ALERT: previous step enlist the DownloadStep explicitly in VideoOrderStepHolder
    override fun perform(session: Step.Session) {
        // Throws IllegalStateException when the holder is empty, and ClassCastException when it
        // holds any other step type.
        val videoOrderStep = checkNotNull(videoOrderStepHolder.value) {
            "This call must be executed after MediaAuthStep executed and saved next step to VideoOrderStepHolder"
        } as de.jallalio.app.android.domain.model.videoorderprocess.steps.DownloadStep

        // Set before completing, so later steps read this order id.
        stepData.orderId = videoOrderStep.orderId

        session.onComplete(StepEvent.Success)
    }

    override fun stop() {
        /* no indicating ui or asynchronous actions here, so empty */
    }
}

/*
 * Copies playback data, prepared earlier in the order process, from the shared
 * VideoOrderStepHolder into stepData, then completes with success at once. All work happens
 * synchronously inside perform, so stop has nothing to cancel.
 */
package de.jallalio.vop.steps.mediaauth.play

import de.jallalio.app.android.domain.model.videoorderprocess.steps.PlayStep as domainPlayStep
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.stepdata.order.MutableOrderId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.streaming.stepdata.heartbeat.MutableHeartbeatConfiguration
import de.jallalio.vop.streaming.stepdata.resumeposition.MutablePlaybackPosition
import de.jallalio.vop.streaming.stepdata.resumeposition.MutableResumeTimestamp
import de.jallalio.vop.streaming.stepdata.sessiontoken.MutableSessionToken

/**
 * Responsible for consuming data from [VideoOrderStepHolder] and storing it into [stepData].
 */
class PlayStep<T>(private val stepData: T, private val videoOrderStepHolder: VideoOrderStepHolder) : Step
        where T : MutableHeartbeatConfiguration, T : MutablePlaybackPosition, T : MutableResumeTimestamp, T : MutableOrderId, T : MutableSessionToken {

    override fun getName(): String = DynamicStepNames.STEP_PLAY.stepName

    override fun perform(session: Step.Session) {

        // Throws IllegalStateException if the holder is empty, and the cast throws
        // ClassCastException if it holds a different domain step type.
        val playData = checkNotNull(videoOrderStepHolder.value) {
            "We should never receive step data as null because we start dynamic PlayStep using those data in MediaAuthStep"
        } as domainPlayStep

        stepData.heartbeatConfiguration = playData.heartbeat
        // Without a resume position, playbackPosition and resumeTimestamp keep whatever values
        // stepData already had.
        playData.resumePosition?.also {
            stepData.playbackPosition = it.playbackPosition
            stepData.resumeTimestamp = it.obtainEventDateInMillis()
        }
        stepData.orderId = playData.orderId
        stepData.resumeSessionToken = playData.resumeSessionToken


        // Completion comes only after every field is written, so later steps read the copied
        // values.
        session.onComplete(StepEvent.Success)
    }

    override fun stop() = Unit
}

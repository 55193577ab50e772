/*
 * Carries the state of one streaming request as it moves through processing steps. createFrom
 * seeds it from a VopRequest, with playback position and resume timestamp at zero and heartbeat
 * and session token unset. Steps then fill or change these values through the mutable step
 * interfaces. convertToResponse finally copies the accumulated values into a StreamingVopResponse.
 */
package de.jallalio.vop.streaming.stepdata

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration
import de.jallalio.app.android.domain.model.request.VideoTransmissionType
import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.streaming.StreamingVopResponse
import de.jallalio.vop.common.ResponseConvertible
import de.jallalio.vop.common.SharedStepsData
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.streaming.stepdata.heartbeat.MutableHeartbeatConfiguration
import de.jallalio.vop.streaming.stepdata.resumeposition.MutablePlaybackPosition
import de.jallalio.vop.streaming.stepdata.resumeposition.MutableResumeTimestamp
import de.jallalio.vop.streaming.stepdata.sessiontoken.MutableSessionToken

/**
 * A [SharedStepsData] subtype implementing the step data interfaces used for streaming.
 */
data class StreamingStepsData(
    override val assetId: Int,
    override val customerId: Int,
    override val stbId: Int,
    override val deviceId: String,
    override var playbackPosition: Int = 0,
    override var resumeTimestamp: Long = 0L,
    override val videoTransmissionType: VideoTransmissionType
) : SharedStepsData(assetId, customerId, stbId, deviceId, videoTransmissionType),
    ResponseConvertible<StreamingVopResponse>,
    VideoResolution,
    MutableHeartbeatConfiguration,
    MutablePlaybackPosition,
    MutableResumeTimestamp,
    MutableSessionToken {

    /**
     * Both properties stay null until a step assigns them. Because they are declared in the class
     * body, the data class's generated equals, hashCode, toString and copy ignore them.
     */
    override var heartbeatConfiguration: HeartbeatConfiguration? = null
    override var resumeSessionToken: String? = null

    companion object {
        /**
         * Initializes a new [StreamingStepsData] from the specified [request].
         */
        fun createFrom(request: VopRequest): StreamingStepsData =
            with(request) {
                // The named argument is required because the defaulted playbackPosition and
                // resumeTimestamp come before videoTransmissionType. Skipping them leaves them at
                // 0 and 0L.
                StreamingStepsData(assetId, customerId, stbId, deviceId, videoTransmissionType = videoTransmissionType)
            }
    }

    /**
     * Nullable values, such as an unset heartbeat configuration or session token, are passed
     * through as null. resumeTimestamp is not part of the response.
     */
    override fun convertToResponse(): StreamingVopResponse =
        StreamingVopResponse(
            asset = asset,
            videoUrl = videoUrl,
            licenseUrl = licenseUrl,
            orderId = orderId,
            videoQuality = videoQuality,
            audioLanguage = audioLanguage,
            orderType = orderType,
            playbackPosition = playbackPosition,
            resumeSessionToken = resumeSessionToken,
            heartbeatConfiguration = heartbeatConfiguration
        )
}

/*
 * Holds the per-request state of a download flow. It is created from a VopRequest's identifiers,
 * gets its languages assigned later, and is finally turned into a DownloadingVopResponse. Because
 * languages is lateinit, convertToResponse works only after languages has been set.
 */
package de.jallalio.vop.downloading.stepdata

import de.jallalio.app.android.domain.model.request.VideoTransmissionType
import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.common.utilities.Language
import de.jallalio.vop.common.ResponseConvertible
import de.jallalio.vop.common.SharedStepsData
import de.jallalio.vop.downloading.stepdata.languages.MutableDownloadLanguages

/**
 * As a data class, equals, hashCode and copy use only the five constructor ids, so copy does not
 * carry languages over.
 */
data class DownloadingStepsData(
        override val assetId: Int,
        override val customerId: Int,
        override val stbId: Int,
        override val deviceId: String,
        override val videoTransmissionType: VideoTransmissionType
) : SharedStepsData(assetId, customerId, stbId, deviceId, videoTransmissionType),
        ResponseConvertible<DownloadingVopResponse>, MutableDownloadLanguages {

    override lateinit var languages: List<Language>

    /**
     * Reading languages here throws UninitializedPropertyAccessException if no step assigned it.
     */
    override fun convertToResponse(): DownloadingVopResponse {
        return DownloadingVopResponse(
                asset,
                videoUrl,
                licenseUrl,
                orderId,
                videoQuality,
                audioLanguage,
                orderType,
                languages)
    }

    companion object {
        fun createFrom(request: VopRequest): DownloadingStepsData {
            return DownloadingStepsData(
                    request.assetId,
                    request.customerId,
                    request.stbId,
                    request.deviceId,
                    request.videoTransmissionType)
        }
    }
}

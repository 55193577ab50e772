package de.jallalio.business.vop.common

import de.jallalio.app.android.domain.model.request.VideoTransmissionType

/**
 * Starts an order process: which asset, for which customer, set-top box id and device.
 */
data class VopRequest(
        val assetId: Int,
        val customerId: Int,
        val stbId: Int,
        val deviceId: String,
        val videoTransmissionType: VideoTransmissionType = VideoTransmissionType.MPEG_DASH_MULTI_LANG)

package de.jallalio.business.vop.streaming

import de.jallalio.app.android.domain.model.Asset
import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.business.vop.common.VopOrderType
import de.jallalio.business.vop.common.VopResponse
import de.jallalio.common.utilities.Language

/**
 * What a successful streaming order process hands to the player: the media and licence urls, the
 * order and the position to start from.
 */
data class StreamingVopResponse(override val asset: Asset,
                                override val videoUrl: String,
                                override val licenseUrl: String,
                                override val orderId: Int,
                                override val videoQuality: VideoQuality,
                                val audioLanguage: Language,
                                override val orderType: VopOrderType,
                                val playbackPosition: Int,
                                val resumeSessionToken: String?,
                                val heartbeatConfiguration: HeartbeatConfiguration?) :
        VopResponse(asset, videoUrl, licenseUrl, orderId, videoQuality, audioLanguage, orderType)

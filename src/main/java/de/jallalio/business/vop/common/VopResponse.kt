/*
 * Base data of an order result: the asset, video and license URLs, order id, quality, language and
 * order type. Subclasses may override each open property.
 */
package de.jallalio.business.vop.common

import de.jallalio.app.android.domain.model.Asset
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.common.utilities.Language

abstract class VopResponse(
        open val asset: Asset,
        open val videoUrl: String,
        open val licenseUrl: String,
        open val orderId: Int,
        open val videoQuality: VideoQuality,
        open val language: Language,
        open val orderType: VopOrderType)

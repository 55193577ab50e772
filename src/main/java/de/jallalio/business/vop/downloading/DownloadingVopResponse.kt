/*
 * Holds the result of a download order: the seven shared fields go to the VopResponse base
 * constructor, and a list of languages is added.
 */
package de.jallalio.business.vop.downloading

import de.jallalio.app.android.domain.model.Asset
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.business.vop.common.VopOrderType
import de.jallalio.business.vop.common.VopResponse
import de.jallalio.common.utilities.Language

data class DownloadingVopResponse(override val asset: Asset,
                                  override val videoUrl: String,
                                  override val licenseUrl: String,
                                  override val orderId: Int,
                                  override val videoQuality: VideoQuality,
                                  override val language: Language,
                                  override val orderType: VopOrderType,
                                  val downloadLanguages: List<Language>) :
        VopResponse(asset, videoUrl, licenseUrl, orderId, videoQuality, language, orderType)

/*
 * Turns a downloading order response into the Metadata record handed to the download manager. It
 * copies the stream and license URLs, the IDs, the quality, the languages and the asset text and
 * rating. Episodes get their season and episode fields as well.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading

import de.jallalio.app.android.domain.model.asset.Episode
import de.jallalio.app.android.domain.model.download.DownloadVideoQuality
import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.app.android.download.Metadata
import de.jallalio.app.android.utils.ImageUtils
import de.jallalio.app.android.webservices.model.asset.BundleType
import de.jallalio.business.vop.common.VopOrderType
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.core.player.ui.impl.utils.Locales
import de.jallalio.interactors.login.UserSessionHolder

class MetadataMapperImpl(
  private val userSessionHolder: UserSessionHolder,
  private val coverWidth: Int
) : MetadataMapper {
  override fun invoke(response: DownloadingVopResponse): Metadata {
    val coverUrl = ImageUtils.getCoverUrl(response.asset.coverList, coverWidth)
    val metadata = Metadata(userSessionHolder.userSession.customerId.toLong())

    metadata.setManifestUrl(response.videoUrl)
    metadata.setLicenseUrl(response.licenseUrl)
    metadata.setOrderId(response.orderId.toLong())
    metadata.setCoverUrl(coverUrl)
    // Any quality other than HD, including SD, is stored as SD.
    metadata.setDownloadVideoQuality(if (response.videoQuality == VideoQuality.HD) DownloadVideoQuality.HD else DownloadVideoQuality.SD)
    metadata.setSelectedLanguage(response.language.languageLocale)
    metadata.setLanguageList(Locales.toLocales(response.downloadLanguages.map { it.language }.toList()))

    val asset = response.asset
    metadata.setAssetId(asset.id.toLong())
    metadata.setTitle(asset.title)
    metadata.setDescriptionShort(asset.descriptionShort)
    metadata.setDescriptionLong(asset.descriptionLong)
    // The duration is multiplied by 60 for a setter in seconds, so an asset duration of 90 becomes
    // 5400.
    metadata.setDurationSec(asset.duration * 60)
    metadata.setFskRating(asset.ageRatingInfo)
    // SVOD is the default, and only the EST order type replaces it, so any other order type stays
    // SVOD.
    metadata.setBundleType(BundleType.SVOD)
    if (response.orderType == VopOrderType.EST) {
      metadata.setBundleType(BundleType.EST)
    }

    // For non-episode assets the episode and season fields are left unset.
    if (asset is Episode) {
      metadata.setEpisodeNumber(asset.episodeNumber.toString())
      metadata.setEpisodeTitle(asset.episodeTitle)
      metadata.setSeasonNumber(asset.seasonNumber.toString())
    }

    return metadata
  }

}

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
    // Metadata is tied to the customer id of the session current at mapping time.
    val metadata = Metadata(userSessionHolder.userSession.customerId)

    metadata.manifestUrl = response.videoUrl
    metadata.licenseUrl = response.licenseUrl
    metadata.orderId = response.orderId
    metadata.coverUrl = coverUrl
    // Any quality other than HD is stored as SD.
    metadata.downloadVideoQuality =
      if (response.videoQuality == VideoQuality.HD) DownloadVideoQuality.HD else DownloadVideoQuality.SD
    metadata.selectedLanguage = response.language.languageLocale
    metadata.languageList = Locales.toLocales(response.downloadLanguages.map { it.language }.toList())

    val asset = response.asset
    metadata.assetId = asset.id
    metadata.title = asset.title
    metadata.descriptionShort = asset.descriptionShort
    metadata.descriptionLong = asset.descriptionLong
    // Duration is multiplied by 60 for seconds, e.g. 90 becomes 5400.
    metadata.durationSec = asset.duration * 60
    metadata.fskRating = asset.ageRatingInfo
    // SVOD is the default; only an EST order overrides it.
    metadata.bundleType = BundleType.SVOD
    if (response.orderType == VopOrderType.EST) {
      metadata.bundleType = BundleType.EST
    }

    // Episode fields are set only for episodes and stay unset for other assets.
    if (asset is Episode) {
      metadata.episodeNumber = asset.episodeNumber.toString()
      metadata.episodeTitle = asset.episodeTitle
      metadata.seasonNumber = asset.seasonNumber.toString()
    }

    return metadata
  }

}

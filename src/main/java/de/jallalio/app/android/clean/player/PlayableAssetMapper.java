/*
 * Converts several kinds of playback sources into PlayableAsset objects through
 * PlayableAsset.Builder: legacy and current video components with a Maxpert, locally stored
 * assets, ordered streams (from an order process or a streaming response), stored downloads, and
 * bare trailer URLs. Every overload turns on default playing. The ordered-stream and download
 * paths add a Widevine locator, order type and episode fields. The simple video, local file and
 * trailer paths use asset type 2 with a plain URL locator. Two private helpers map bundle and
 * order types to the int order codes shared by these paths, and the class keeps no state.
 */
package de.jallalio.app.android.clean.player;

import android.net.Uri;

import de.jallalio.app.android.chromecast.GoogleCastUtils;
import de.jallalio.app.android.clean.page.prospectmode.fragment.ProspectPageData;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.cover.Cover;
import de.jallalio.app.android.domain.model.component.Video;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.utils.ImageUtils;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.app.android.videoorderprocess.MxdResultOrderProcess;
import de.jallalio.app.android.webservices.model.asset.BundleType;
import de.jallalio.business.vop.common.VopOrderType;
import de.jallalio.business.vop.streaming.StreamingVopResponse;
import de.jallalio.core.player.MediaResourceLocator;
import de.jallalio.core.player.ui.impl.utils.Language;
import de.jallalio.interactors.login.UserSession;
import de.jallalio.model.domain.component.Images;

import java.io.File;
import java.util.List;

/**
 * Provides static helper methods to transform the different types of asset data models into a
 * {@link PlayableAsset}.
 */
public final class PlayableAssetMapper {

  /**
   * The private constructor keeps the class static-only, so no instance state is shared between
   * calls.
   */
  private PlayableAssetMapper() {
  }

  /**
   * Use {@link #toPlayableAsset(de.jallalio.model.domain.component.Video, de.jallalio.model.domain.Maxpert)} instead
   * @param video which will be played
   * @param maxpert the video source in order to get information for the chromecast support.
   * @return a new {@link PlayableAsset}
   */
  @Deprecated
  public static PlayableAsset toPlayableAsset(Video video, Maxpert maxpert) {
    // Both cover URLs stay null when the Maxpert has no left-color image, which makes the shared
    // helper skip covers entirely.
    String smallCoverUrl = null;
    String largeCoverUrl = null;

    if (maxpert.getImageLeftColor() != null) {
      smallCoverUrl = ImageUtils.getImageUrl(
          maxpert.getImageLeftColor(), GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX, 0);
      largeCoverUrl = ImageUtils.getImageUrl(
          maxpert.getImageLeftColor(), GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX, 0);
    }

    // Delegates to the private five-argument overload, which builds a type 2 asset with the same
    // URL for local and cast playback.
    return toPlayableAsset(
        video.getTitle(),
        video.getDescription(),
        video.getUrl(),
        smallCoverUrl,
        largeCoverUrl);
  }

  /**
   * Follows the same flow as the deprecated overload, but for the newer domain model: only the
   * first left-color image in the Maxpert's Images list feeds the cover URLs.
   */
  public static PlayableAsset toPlayableAsset(de.jallalio.model.domain.component.Video video, de.jallalio.model.domain.Maxpert maxpert) {
    String smallCoverUrl = null;
    String largeCoverUrl = null;
    de.jallalio.model.domain.component.Image image = null;
    Images images = maxpert.getImages();

    // Guards against both a missing Images object and an empty list; in either case image stays
    // null and no covers are set.
    if (images != null && !images.getLeftColor().isEmpty()) {
      image = images.getLeftColor().get(0);
    }

    if (image != null) {
      smallCoverUrl = ImageUtils.getImageUrl(
          image, GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX, 0);
      largeCoverUrl = ImageUtils.getImageUrl(
          image, GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX, 0);
    }

    return toPlayableAsset(
        video.getTitle(),
        video.getDescription(),
        video.getUrl(),
        smallCoverUrl,
        largeCoverUrl);
  }

  /**
   * Builds an asset for a file already on the device. The same local path goes into both the
   * player and the cast locators, with no license URL or DRM scheme. The covers come from the
   * asset's single image URL, formatted at the small and large cast widths.
   */
  public static PlayableAsset toPlayableAsset(Asset asset, String localFilePath) {
    return new PlayableAsset.Builder()
        .withAssetId(asset.getId())
        .withTitle(asset.getTitle())
        .withPlayerLocator(new MediaResourceLocator.Builder().withMediaUrl(localFilePath).build())
        .withChromeCastLocator(new MediaResourceLocator.Builder().withMediaUrl(localFilePath)
            .build())
        .withAssetType(2)
        .withDefaultPlaying(true)
        .withSmallCoverUrl(ImageUtils.getFormattedImageUrl(asset.getImageUrl(),
            GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX, 0))
        .withLargeCoverUrl(ImageUtils.getFormattedImageUrl(asset.getImageUrl(),
            GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX, 0))
        .withDescription(asset.getDescriptionLong())
        .build();
  }

  /**
   * Use {@link #toPlayableAsset(UserSession, StreamingVopResponse)} instead.
   * @param userSession the user session
   * @param asset the asset to be played
   * @param process the asset order data like the video url local etc.
   * @param position optional play back position
   * @return a new {@link PlayableAsset}
   */
  @Deprecated
  public static PlayableAsset toPlayableAsset(UserSession userSession,
                                              Asset asset,
                                              MxdResultOrderProcess process,
                                              int position) {
    // The cover list is read once and reused for both the small and the large cover lookups.
    List<Cover> coverList = asset.getCoverList();

    // The player locator pairs the locally ordered video URL with its license URL under Widevine.
    // Quality, language, CDN name and order id come from the order process; customer and session
    // ids come from the user session. Duration is multiplied by 60, so a 90 minute asset yields
    // 5400. Movie instances get asset type 0 and every other asset gets 1.
    PlayableAsset.Builder playableAssetBuilder =
        new PlayableAsset.Builder()
            .withAssetId(asset.getId())
            .withTitle(asset.getTitle())
            .withDescription(asset.getDescriptionLong())
            .withPlayerLocator(
                new MediaResourceLocator.Builder()
                    .withMediaUrl(process.videoUrlLocal)
                    .withLicenseUrl(process.licenseUrl)
                    .withDrmScheme(MediaResourceLocator.DrmScheme.WIDEVINE)
                    .build())
            .withVideoQuality(process.getQuality())
            .withDefaultLanguage(process.getLanguage())
            .withDefaultPosition(position)
            .withDefaultPlaying(true)
            .withDuration(asset.getDuration() * 60) // because asset returns time in minutes
            .withAssetType(asset instanceof Movie ? 0 : 1)
            .withSmallCoverUrl(ImageUtils.getCoverUrl(coverList, GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX))
            .withLargeCoverUrl(ImageUtils.getBigCoverUrl(coverList, GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX))
            .withCdnName(process.getCdnName())
            .withCustomerId(userSession.getCustomerId())
            .withSessionId(userSession.getSessionId())
            .withOrderId(process.orderId)
            .withOrderType(bundleTypeToOrderType(process.bundleType));

    // use the heart beat service data only if the vop does provide it
    if (process.getHeartbeatConfiguration() != null) {
      // Heartbeat data and URL are set together from one configuration; without it, both heartbeat
      // fields are left unset on the builder.
      playableAssetBuilder
          .withHeartbeatServiceData(process.getHeartbeatConfiguration().getData())
          .withHeartbeatServiceUrl(process.getHeartbeatConfiguration().getUrl());
    }

    // Only Episode instances carry a season, an episode number and an episode title, so the cast
    // is guarded by the instanceof check and movies skip these fields.
    if (asset instanceof Episode) {
      Episode episode = (Episode) asset;
      playableAssetBuilder
          .withSeasonNumber(episode.getSeasonNumber())
          .withEpisodeNumber(episode.getEpisodeNumber())
          .withEpisodeTitle(episode.getEpisodeTitle());
    }

    return playableAssetBuilder.build();
  }

  /**
   * Replaces the deprecated order overload with an identical builder chain. Here every order value
   * (URL, license, quality, language, playback position, order id and type) comes from the
   * streaming response, and no CDN name is set.
   */
  public static PlayableAsset toPlayableAsset(UserSession userSession,
                                              StreamingVopResponse streamingVopResponse) {
    // The result of getAsset is dereferenced right away, so the response must carry an asset.
    Asset asset = streamingVopResponse.getAsset();
    List<Cover> coverList = asset.getCoverList();

    PlayableAsset.Builder playableAssetBuilder =
        new PlayableAsset.Builder()
            .withAssetId(asset.getId())
            .withTitle(asset.getTitle())
            .withDescription(asset.getDescriptionLong())
            .withPlayerLocator(
                new MediaResourceLocator.Builder()
                    .withMediaUrl(streamingVopResponse.getVideoUrl())
                    .withLicenseUrl(streamingVopResponse.getLicenseUrl())
                    .withDrmScheme(MediaResourceLocator.DrmScheme.WIDEVINE)
                    .build())
            .withVideoQuality(streamingVopResponse.getVideoQuality())
            .withDefaultLanguage(streamingVopResponse.getLanguage().language)
            .withDefaultPosition(streamingVopResponse.getPlaybackPosition())
            .withDefaultPlaying(true)
            .withDuration(asset.getDuration() * 60) // because asset returns time in minutes
            .withAssetType(asset instanceof Movie ? 0 : 1)
            .withSmallCoverUrl(ImageUtils.getCoverUrl(coverList, GoogleCastUtils.SMALL_CAST_COVER_WIDTH_PX))
            .withLargeCoverUrl(ImageUtils.getBigCoverUrl(coverList, GoogleCastUtils.LARGE_CAST_COVER_WIDTH_PX))
            .withCustomerId(userSession.getCustomerId())
            .withSessionId(userSession.getSessionId())
            .withOrderId(streamingVopResponse.getOrderId())
            .withOrderType(bundleTypeToOrderType(streamingVopResponse.getOrderType()));

    // use the heart beat service data only if the vop does provide it
    if (streamingVopResponse.getHeartbeatConfiguration() != null) {
      // This works like the order-process overload: heartbeat values are copied only when the
      // response includes a configuration.
      playableAssetBuilder
          .withHeartbeatServiceData(streamingVopResponse.getHeartbeatConfiguration().getData())
          .withHeartbeatServiceUrl(streamingVopResponse.getHeartbeatConfiguration().getUrl());
    }

    // Episode-only fields are added after the common chain, so they are set on the same builder
    // before build.
    if (asset instanceof Episode) {
      Episode episode = (Episode) asset;
      playableAssetBuilder
          .withSeasonNumber(episode.getSeasonNumber())
          .withEpisodeNumber(episode.getEpisodeNumber())
          .withEpisodeTitle(episode.getEpisodeTitle());
    }

    return playableAssetBuilder.build();
  }

  /**
   * Rebuilds a playable asset from stored download metadata. The video and license files become
   * file URIs for a Widevine locator, and the selected language string is wrapped in a Language.
   * No duration, covers, position or session data are set.
   */
  public static PlayableAsset toPlayableAsset(DownloadInformation downloadInformation,
                                              File videoFile, File licenseFile) {
    int assetId = (int) downloadInformation.getAssetId();
    // The asset type follows the stored episode flag: 1 for episodes and 0 otherwise, matching the
    // Movie 0 / non-Movie 1 rule of the streaming overloads.
    PlayableAsset.Builder builder = new PlayableAsset.Builder().withAssetId(assetId)
        .withAssetType(downloadInformation.isEpisode() ? 1 : 0)
        .withPlayerLocator(new MediaResourceLocator.Builder()
            .withMediaUrl(Uri.fromFile(videoFile).toString())
            .withLicenseUrl(Uri.fromFile(licenseFile).toString())
            .withDrmScheme(MediaResourceLocator.DrmScheme.WIDEVINE)
            .build()).withDefaultLanguage(new Language(downloadInformation.getSelectedLanguage()))
        .withDefaultPlaying(true).withTitle(downloadInformation.getTitle())
        .withOrderType(bundleTypeToOrderType(downloadInformation.getBundleType()));

    // Episode and season numbers pass through Utils.toInt before being set, while the episode
    // title is passed as stored.
    if (downloadInformation.isEpisode()) {
      builder.withEpisodeNumber(Utils.toInt(downloadInformation.getEpisodeNumber()))
          .withSeasonNumber(Utils.toInt(downloadInformation.getSeasonNumber()))
          .withEpisodeTitle(downloadInformation.getEpisodeTitle());
    }

    return builder.build();
  }

  /**
   * Prospect pages only supply a trailer URL here, so the data object is reduced to that URL and
   * passed on.
   */
  public static PlayableAsset toPlayableAsset(ProspectPageData data) {
    return toPlayableAsset(data.getTrailerUrl());
  }

  /**
   * Builds a minimal asset with no id, title, covers or cast locator: only the URL locator, type 2
   * and auto-play.
   */
  public static PlayableAsset toPlayableAsset(String trailerUrl) {
    return new PlayableAsset.Builder()
        .withPlayerLocator(new MediaResourceLocator.Builder().withMediaUrl(trailerUrl).build())
        .withAssetType(2)
        .withDefaultPlaying(true)
        .build();
  }

  /**
   * Shared by both video overloads; the same URL feeds both the player locator and the cast
   * locator.
   */
  private static PlayableAsset toPlayableAsset(String title,
                                               String description,
                                               String videoUrl,
                                               String smallCoverUrl,
                                               String largeCoverUrl) {
    PlayableAsset.Builder builder = new PlayableAsset.Builder()
        .withTitle(title)
        .withDescription(description)
        .withDefaultPlaying(true)
        .withAssetType(2)
        .withPlayerLocator(new MediaResourceLocator.Builder().withMediaUrl(videoUrl).build())
        .withChromeCastLocator(new MediaResourceLocator.Builder().withMediaUrl(videoUrl).build());

    // Covers are applied only as a pair. Callers set both or neither, so a single null would drop
    // both.
    if (smallCoverUrl != null && largeCoverUrl != null) {
      builder.withSmallCoverUrl(smallCoverUrl)
          .withLargeCoverUrl(largeCoverUrl);
    }

    return builder.build();
  }

  /**
   * Maps the web-service bundle type to an int order code: TVOD gives 2, SVOD 1 and EST 3, while
   * null or any other value gives 0.
   */
  private static int bundleTypeToOrderType(BundleType bundleType) {
    if (bundleType == null) {
      return 0;
    }

    switch (bundleType) {
      case TVOD:
        return 2;
      case SVOD:
        return 1;
      case EST:
        return 3;
      default:
        return 0;
    }
  }

  /**
   * Uses the same codes for VopOrderType, but without a null check: switching on a null enum
   * throws NullPointerException, so callers must pass a non-null type.
   */
  private static int bundleTypeToOrderType(VopOrderType bundleType) {
    switch (bundleType) {
      case TVOD:
        return 2;
      case SVOD:
        return 1;
      case EST:
        return 3;
      default:
        return 0;
    }
  }
}

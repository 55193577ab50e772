/*
 * Turns an asset's trailers into one playable URL, and starts trailers and Maxpert videos either
 * on a connected cast device or in the local player. Each public method has two overloads, one per
 * asset model type; they differ only in how the trailer list and marker are read. A trailer query
 * first picks the id of the trailer marked MAIN, then asks the asset interactor for that trailer's
 * progressive-download playlist. It then takes the formats of the first playlist item whose first
 * video profile has any, and picks a URL from them. Which format is picked depends on connectivity
 * at the moment the playlist emits: the best HD format on wifi, otherwise the best SD format,
 * otherwise the first format.
 */
package de.jallalio.app.android.clean.interactor.activity;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.PlayableAssetMapper;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.Playlist;
import de.jallalio.app.android.domain.model.asset.trailer.Marker;
import de.jallalio.app.android.domain.model.asset.trailer.VideoVersionTrailer;
import de.jallalio.app.android.domain.model.component.Video;
import de.jallalio.app.android.domain.model.playlist.CDNUrl;
import de.jallalio.app.android.domain.model.playlist.StreamingVideoFormat;
import de.jallalio.app.android.domain.model.playlist.VideoProfile;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;
import de.jallalio.app.android.utils.Utils;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.model.domain.component.teaser.VideoTrailer;

import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.Observable;

class VideoInteractorImpl implements VideoInteractor {

  /**
   * Captures the four digits right after "mp4" anywhere in a format type, since the matcher uses
   * find(); for example "mp41500" yields 1500. The trailing lazy ".*?" matches nothing and adds no
   * constraint.
   */
  private static final Pattern QUALITY_PATTERN = Pattern.compile("mp4(\\d{4}).*?");

  private final VideoCastInteractor videoCastInteractor;

  private ConnectivityInteractor connectivityInteractor;

  private AssetInteractor assetInteractor;

  private final NavigationManager navigationManager;

  /**
   * @param connectivityInteractor a {@link ConnectivityInteractor}
   * @param videoCastInteractor a {@link VideoCastInteractor}
   * @param assetInteractor a {@link AssetInteractor}
   */
  public VideoInteractorImpl(ConnectivityInteractor connectivityInteractor,
      VideoCastInteractor videoCastInteractor,
      AssetInteractor assetInteractor,
      NavigationManager navigationManager) {
    this.connectivityInteractor = connectivityInteractor;
    this.videoCastInteractor = videoCastInteractor;
    this.assetInteractor = assetInteractor;
    this.navigationManager = navigationManager;
  }

  @Override
  public Observable<String> queryTrailerUrl(Asset asset) {
    // Returns early so that no playlist request is made for an asset without trailers.
    if (!hasTrailer(asset)) {
      return Observable.empty();
    }

    return loadTrailerUrl(asset);
  }

  @Override
  public Observable<String> queryTrailerUrl(de.jallalio.model.domain.Asset asset) {
    if (!hasTrailer(asset)) {
      return Observable.empty();
    }

    return loadTrailerUrl(asset);
  }

  private boolean hasTrailer(Asset asset) {
    return asset.getVideoTrailerMp4List()
        .size() > 0;
  }

  private boolean hasTrailer(de.jallalio.model.domain.Asset asset) {
    return !Utils.isEmpty(asset.getVideoTrailers());
  }

  private Observable<String> loadTrailerUrl(Asset asset) {
    // A result of -1 means no trailer is marked MAIN, and loadTrailerUrlByAssetId then completes
    // empty.
    int assetId = findMainTrailer(asset);
    return loadTrailerUrlByAssetId(assetId);
  }

  private Observable<String> loadTrailerUrl(de.jallalio.model.domain.Asset asset) {
    int assetId = findMainTrailer(asset);
    return loadTrailerUrlByAssetId(assetId);
  }

  private Observable<String> loadTrailerUrlByAssetId(int assetId) {
    // Negative ids are the "no MAIN trailer" sentinel from findMainTrailer, so the query completes
    // without emitting.
    if (assetId < 0) {
      return Observable.empty();
    }

    // The filters drop items that have no profiles and profiles that have no formats, and first()
    // takes the earliest survivor. When nothing survives, first() fails with
    // NoSuchElementException, which the handler below turns into an empty completion. Only the
    // first profile of each item is considered.
    return assetInteractor.getTrailerPlaylist(assetId,
        Collections.singletonList(VideoTransmissionType.PROGRESSIVE_DOWNLOAD))
        .map(Playlist::getItems)
        .flatMapIterable(list -> list)
        .filter(item -> item.getVideoProfileList() != null && item.getVideoProfileList()
            .size() > 0)
        .map(item -> item.getVideoProfileList()
            .get(0))
        .filter(videoProfile -> videoProfile.getFormats()
            .size() > 0)
        .first()
        .map(VideoProfile::getFormats)
        .map(this::getVideoUrl)
        .onErrorResumeNext(error -> {
          if (error instanceof NoSuchElementException) {
            // nothing found: complete empty instead of failing
            return Observable.empty();
          } else {
            // Any other failure, including errors from the playlist request itself, still reaches
            // the subscriber.
            return Observable.error(error);
          }
        });
  }

  private int findMainTrailer(Asset asset) {
    for (VideoVersionTrailer trailer : asset.getVideoTrailerMp4List()) {
      // The first trailer marked MAIN, in list order, wins, even if later trailers also carry that
      // marker.
      if (trailer.getMarker().equals(Marker.MAIN)) {
        return trailer.getId();
      }
    }
    return -1;
  }

  private int findMainTrailer(de.jallalio.model.domain.Asset asset) {
    List<VideoTrailer> videoTrailers = asset.getVideoTrailers();
    if (!Utils.isEmpty(videoTrailers)) {
      for (VideoTrailer videoTrailer : videoTrailers) {
        // Here the marker is a string compared with the enum's name. Putting the constant first
        // means a null marker just fails the match instead of throwing.
        if (Marker.MAIN.name()
            .equals(videoTrailer.getMarker())) {
          return videoTrailer.getId();
        }
      }
    }
    return -1;
  }

  private String getVideoUrl(List<StreamingVideoFormat> items) {
    // The query path filters out profiles without formats, so this check only fails when the
    // method is called directly with an empty list.
    Preconditions.checkArgument(items.size() >= 1, "Expected at least one Streaming Video Format");

    // The SD fallback is the highest-ranked SD format. The first format is only used when there is
    // no SD format and HD is not chosen.
    StreamingVideoFormat lastSdStreamingFormat = null;
    StreamingVideoFormat lastHdStreamingFormat = null;
    // For each quality, keeps the format with the highest number extracted from its format type.
    // Because the comparison is strict, a tie keeps the earlier format, and formats that do not
    // match the pattern score 0. For example, SD formats "mp40800" and "mp41500" leave the 1500
    // one. Formats that are neither HD nor SD only matter as the first-item fallback.
    for (StreamingVideoFormat candidate : items) {
      if (candidate.getQuality()
          .equals(VideoQuality.HD)) {
        if (lastHdStreamingFormat == null || extractQualityFromFormat(candidate.getFormatType())
            > extractQualityFromFormat(lastHdStreamingFormat.getFormatType())) {
          lastHdStreamingFormat = candidate;
        }
      } else if (candidate.getQuality()
          .equals(VideoQuality.SD)) {
        if (lastSdStreamingFormat == null || extractQualityFromFormat(candidate.getFormatType())
            > extractQualityFromFormat(lastSdStreamingFormat.getFormatType())) {
          lastSdStreamingFormat = candidate;
        }
      }
    }

    // HD is only used when available and on wifi
    StreamingVideoFormat chosenFormat = lastHdStreamingFormat != null && connectivityInteractor.isOnWifi()
        ? lastHdStreamingFormat
        : lastSdStreamingFormat != null ? lastSdStreamingFormat : items.get(0);

    // Only the first CDN URL of the chosen format is used. An empty URL list makes this return
    // null, and that null is what the map in the query chain passes on.
    List<CDNUrl> urls = chosenFormat.getUrls();

    return urls.isEmpty() ? null : urls.get(0)
        .getVideoUrl();
  }

  /**
   * Returns 0 when the pattern is absent, so unnumbered formats rank below any numbered one. Four
   * digits always fit in an int, so parseInt cannot overflow here.
   */
  public int extractQualityFromFormat(String formatType) {
    Matcher matcher = QUALITY_PATTERN.matcher(formatType);
    if (matcher.find()) {
      return Integer.parseInt(matcher.group(1));
    }
    return 0;
  }

  @Override
  public void startTrailer(Asset asset, String url) {
    // Casting takes priority: with a cast device connected, the local player is never opened.
    if (videoCastInteractor.isDeviceConnected()) {
      videoCastInteractor.startCastForTrailer(asset, url);
    } else {
      PlayableAsset playableAsset = PlayableAssetMapper.toPlayableAsset(asset, url);
      navigationManager.goToPlayer(playableAsset);
    }
  }

  @Override
  public void startTrailer(de.jallalio.model.domain.Asset asset, String url) {
    if (videoCastInteractor.isDeviceConnected()) {
      videoCastInteractor.startCastForTrailer(asset, url);
    } else {
      // Unlike the other overload, this one builds the playable asset from the URL alone.
      PlayableAsset playableAsset = PlayableAssetMapper.toPlayableAsset(url);
      navigationManager.goToPlayer(playableAsset);
    }
  }

  @Override
  public void startMaxpertVideo(Video video, Maxpert maxpert) {
    if (videoCastInteractor.isDeviceConnected()) {
      videoCastInteractor.startCastForMaxpertVideo(video, maxpert);
      // The return keeps playback from also starting locally while it is being cast.
      return;
    }
    PlayableAsset playableAsset = PlayableAssetMapper.toPlayableAsset(video, maxpert);
    navigationManager.goToPlayer(playableAsset);
  }

  @Override
  public void startMaxpertVideo(de.jallalio.model.domain.component.Video video,
      de.jallalio.model.domain.Maxpert maxpert) {
    if (videoCastInteractor.isDeviceConnected()) {
      videoCastInteractor.startCastForMaxpertVideo(video, maxpert);
      return;
    }

    PlayableAsset playableAsset = PlayableAssetMapper.toPlayableAsset(video, maxpert);
    navigationManager.goToPlayer(playableAsset);
  }
}

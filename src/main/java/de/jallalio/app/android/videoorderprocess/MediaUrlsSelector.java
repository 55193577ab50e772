package de.jallalio.app.android.videoorderprocess;

import com.google.auto.value.AutoValue;

import de.jallalio.app.android.domain.model.playlist.CDNUrl;
import de.jallalio.app.android.domain.model.playlist.PlaylistItem;
import de.jallalio.app.android.domain.model.playlist.PlaylistVisitor;
import de.jallalio.app.android.domain.model.playlist.StreamingVideoFormat;
import de.jallalio.app.android.domain.model.playlist.VideoProfile;
import de.jallalio.app.android.domain.model.playlist.VideoQuality;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;

import java.util.List;

/**
 * Selects the media URLs of the playlist format matching the requested transmission type,
 * quality and language.
 */
@Deprecated
final class MediaUrlsSelector implements PlaylistVisitor {
  /**
   * Marker for a format that carries several languages. It is matched the same way as a language
   * code.
   */
  private static final String LANG_MULTI_LANGUAGE = "mu";

  private final VideoTransmissionType filterVideoTransmissionType;
  private final VideoQuality filterVideoQuality;
  private final String filterDefaultLanguage;

  /**
   * The profile whose formats are being visited. Null means the formats seen now are skipped. Only
   * this field is reset per playlist item; the candidate below carries over across the whole
   * playlist.
   */
  private VideoProfile currentVideoProfile;
  private StreamingVideoFormat candidateVideoFormat;

  MediaUrlsSelector(VideoTransmissionType filterVideoTransmissionType,
      VideoQuality filterVideoQuality, String filterDefaultLanguage) {
    this.filterVideoTransmissionType = filterVideoTransmissionType;
    this.filterVideoQuality = filterVideoQuality;
    this.filterDefaultLanguage = filterDefaultLanguage;
  }

  /**
   * Matches only a whole pipe-delimited token. For example, "de" is found in "x|de|y" but not in
   * "x|deu|y", and not in a type that ends in "|de" with no closing pipe.
   */
  private static boolean containsLanguage(StreamingVideoFormat format, String language) {
    return format.getFormatType().contains("|" + language + "|");
  }

  @Override public void visit(PlaylistItem playlistItem) {
    // reset active video profile for each playlist item
    currentVideoProfile = null;
  }

  @Override public void visit(VideoProfile videoProfile) {
    // filterVideoTransmissionType must not be null. A non-matching profile clears the current one,
    // so its formats are ignored until a matching profile is visited.
    if (!filterVideoTransmissionType.equals(videoProfile.getTransmissionType())) {
      currentVideoProfile = null;
      return;
    }
    currentVideoProfile = videoProfile;
  }

  /**
   * Ranking among formats of the requested quality: a multi-language stream wins and is never
   * replaced. Otherwise a default-language stream replaces any other stream. Otherwise the first
   * match stays.
   */
  @Override public void visit(StreamingVideoFormat format) {
    if (currentVideoProfile == null) return;

    if (filterVideoQuality != format.getQuality()) {
      return;
    }

    if (candidateVideoFormat == null) {
      // No candidate yet, so we go and grab this one
      candidateVideoFormat = format;
      return;
    }

    // Don't replace our candidate if it's already a multi-language stream
    if (containsLanguage(candidateVideoFormat, LANG_MULTI_LANGUAGE)) {
      return;
    }

    // Multi-language stream is better, so we prefer this as candidate
    if (containsLanguage(format, LANG_MULTI_LANGUAGE)) {
      candidateVideoFormat = format;
      return;
    }

    // At this point, we might have a default-language stream, which we keep at all cost
    if (containsLanguage(candidateVideoFormat, filterDefaultLanguage)) {
      return;
    }

    // Prefer a default-language stream over other streams
    if (containsLanguage(format, filterDefaultLanguage)) {
      candidateVideoFormat = format;
    }
  }

  /**
   * Throws IllegalStateException when no format matched or the chosen format has a null or empty
   * URL list. Only the first CDN URL is used.
   */
  MediaUrls getMediaUrls() {
    if (candidateVideoFormat == null) {
      throw new IllegalStateException(
          String.format("Could not find URL's for transmission type: %s",
              filterVideoTransmissionType));
    }

    List<CDNUrl> urls = candidateVideoFormat.getUrls();

    if (urls == null || urls.size() == 0) {
      throw new IllegalStateException(
          String.format("VideoFormat contains no URLs for format type %s",
              candidateVideoFormat.getFormatType()));
    }

    CDNUrl cdnUrl = candidateVideoFormat.getUrls().get(0);
    return MediaUrls.create(cdnUrl.getVideoUrl(), candidateVideoFormat.getLicenseUrl(),
        cdnUrl.getCdn());
  }

  @AutoValue abstract static class MediaUrls {
    /**
     * No property is marked nullable, so AutoValue's constructor throws NullPointerException if
     * any argument, including the license URL, is null.
     */
    static MediaUrls create(String videoUrl, String licenseUrl, String cdnName) {
      return new AutoValue_MediaUrlsSelector_MediaUrls(videoUrl, licenseUrl, cdnName);
    }

    public abstract String getVideoUrl();

    public abstract String getLicenseUrl();

    public abstract String getCdnName();
  }
}

/*
 * Holds a media URL plus an optional license URL and DRM scheme, created through Builder, fromUrl
 * or a Parcel. Builder trims each URL and turns blank input into null, then build checks the
 * result: a media URL is required, a value starting with "/" is rejected in favour of a file
 * scheme, and a license URL needs a DRM scheme. Uri forms are parsed lazily from the stored
 * strings and cached; the cache is not written to a Parcel, so a copy read back parses again on
 * first use.
 */
package de.jallalio.core.player;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.UUID;

/**
 * Media url together with optional license url and DRM scheme.
 */

public class MediaResourceLocator implements Parcelable {

  private String mediaUrl;
  private String licenseUrl;
  private DrmScheme drmScheme;
  private Uri mediaUri;
  private Uri licenseUri;

  /**
   * Private so that instances come only from Builder, fromUrl or the Parcel constructor.
   */
  private MediaResourceLocator() {}

  public String getMediaUrl() {
    return mediaUrl;
  }

  public String getLicenseUrl() {
    return licenseUrl;
  }

  public DrmScheme getDrmScheme() {
    return drmScheme;
  }

  public Uri getMediaUri() {
    if (mediaUri == null) {
      mediaUri = Uri.parse(mediaUrl);
    }
    return mediaUri;
  }

  public Uri getLicenseUri() {
    // Returns null when there is no license URL instead of parsing null; the parsed Uri is cached
    // after the first call.
    if (licenseUrl == null) return null;
    if (licenseUri == null) {
      licenseUri = Uri.parse(licenseUrl);
    }
    return licenseUri;
  }

  @Override
  public String toString() {
    return "MediaResourceLocator{" +
        "mediaUrl='" + mediaUrl + '\'' +
        ", licenseUrl='" + licenseUrl + '\'' +
        ", drmScheme=" + drmScheme +
        '}';
  }

  /**
   * Runs the same checks as Builder.build, so a null, blank or slash-leading url throws
   * IllegalArgumentException and the scheme becomes NONE.
   */
  public static MediaResourceLocator fromUrl(String url) {
    return new MediaResourceLocator.Builder().withMediaUrl(url).build();
  }

  public static class Builder {

    private final MediaResourceLocator instance = new MediaResourceLocator();

    public Builder withMediaUrl(String mediaUrl) {
      instance.mediaUrl = fixUrl(mediaUrl);
      return this;
    }

    public Builder withDrmScheme(DrmScheme drmScheme) {
      instance.drmScheme = drmScheme;
      return this;
    }

    public Builder withLicenseUrl(String licenseUrl) {
      instance.licenseUrl = fixUrl(licenseUrl);
      return this;
    }

    public MediaResourceLocator build() {
      if (instance.mediaUrl == null) {
        throw new IllegalArgumentException("MediaUrl must not be null or empty");
      }
      if (instance.mediaUrl.startsWith("/")) {
        throw new IllegalArgumentException(String.format("Local MediaUrl must start with 'file://' schema, actual: %s", instance.mediaUrl));
      }
      if (instance.licenseUrl != null && instance.drmScheme == null) {
        throw new IllegalArgumentException("DrmScheme must be set, when LicenseUrl is present");
      }
      if (instance.drmScheme == null) {
        instance.drmScheme = DrmScheme.NONE;
      }
      return instance;
    }

    private static String fixUrl(String mediaUrl) {
      if (mediaUrl == null) return null;
      mediaUrl = mediaUrl.trim();
      return mediaUrl.length() == 0 ? null : mediaUrl;
    }

  }

  public static final Creator<MediaResourceLocator> CREATOR = new Creator<MediaResourceLocator>() {
    @Override
    public MediaResourceLocator createFromParcel(Parcel source) {
      return new MediaResourceLocator(source);
    }

    @Override
    public MediaResourceLocator[] newArray(int size) {
      return new MediaResourceLocator[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(this.mediaUrl);
    dest.writeString(this.licenseUrl);
    // The ordinal is written, so reading back depends on DrmScheme keeping its constant order; -1
    // stands for null.
    dest.writeInt(this.drmScheme == null ? -1 : this.drmScheme.ordinal());
  }

  protected MediaResourceLocator(Parcel in) {
    this.mediaUrl = in.readString();
    this.licenseUrl = in.readString();
    int tmpDrmScheme = in.readInt();
    this.drmScheme = tmpDrmScheme == -1 ? null : DrmScheme.values()[tmpDrmScheme];
  }

  public static enum DrmScheme {
    NONE(new UUID(0, 0)),
    WIDEVINE(new UUID(-1301668207276963122L, -6645017420763422227L)),
    PLAYREADY(new UUID(-7348484286925749626L, -6083546864340672619L));

    private final UUID uuid;

    private DrmScheme(UUID uuid) {
      this.uuid = uuid;
    }

    public UUID getUuid() {
      return uuid;
    }
  }
}

/*
 * Immutable single review carrying a meta id, a headline, asset and maxpert lists, an optional
 * image set and a video list. The constructor rejects null for everything except the images, and
 * the getters publish several fields under keys that differ from their Java names. equals and
 * hashCode compare all six values in declaration order.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.Maxpert;

import java.util.List;

abstract class $AutoValue_C1c_ReviewComponent extends C1c_ReviewComponent {

  private final int metaId;

  private final String headline;

  private final List<Asset> assets;

  private final List<Maxpert> maxperts;

  private final Images images;

  private final List<Video> videos;

  $AutoValue_C1c_ReviewComponent(
      int metaId,
      String headline,
      List<Asset> assets,
      List<Maxpert> maxperts,
      Images images,
      List<Video> videos) {
    // Checks run in parameter order, so when several arguments are null the exception names the
    // first one, for example headline before videos.
    this.metaId = metaId;
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (assets == null) {
      throw new NullPointerException("Null assets");
    }
    this.assets = assets;
    if (maxperts == null) {
      throw new NullPointerException("Null maxperts");
    }
    this.maxperts = maxperts;
    // images is the only object field left nullable; equals treats two nulls as equal and hashCode
    // counts a null here as 0.
    this.images = images;
    if (videos == null) {
      throw new NullPointerException("Null videos");
    }
    // Each list is stored as passed, so later changes by the caller show through the getters,
    // equals and hashCode.
    this.videos = videos;
  }

  @JsonProperty("meta_id")
  @Override
  public int getMetaId() {
    return this.metaId;
  }

  @JsonProperty("headline")
  @Override
  public String getHeadline() {
    return this.headline;
  }

  /**
   * Assets use the singular key mam_asset_id here, unlike the plural mam_asset_ids of the
   * collection review and coverlane components.
   */
  @JsonProperty("mam_asset_id")
  @Override
  public List<Asset> getAssets() {
    return this.assets;
  }

  @JsonProperty("maxpert")
  @Override
  public List<Maxpert> getMaxperts() {
    return this.maxperts;
  }

  @JsonProperty("images")
  @Override
  public Images getImages() {
    return this.images;
  }

  /**
   * The video list also uses a singular key, video, matching maxpert above.
   */
  @JsonProperty("video")
  @Override
  public List<Video> getVideos() {
    return this.videos;
  }

  @Override
  public String toString() {
    return "C1c_ReviewComponent{"
        + "metaId=" + metaId + ", "
        + "headline=" + headline + ", "
        + "assets=" + assets + ", "
        + "maxperts=" + maxperts + ", "
        + "images=" + images + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof C1c_ReviewComponent) {
      C1c_ReviewComponent that = (C1c_ReviewComponent) o;
      return (this.metaId == that.getMetaId())
           && (this.headline.equals(that.getHeadline()))
           && (this.assets.equals(that.getAssets()))
           && (this.maxperts.equals(that.getMaxperts()))
           && (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
           && (this.videos.equals(that.getVideos()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.metaId;
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.assets.hashCode();
    h *= 1000003;
    h ^= this.maxperts.hashCode();
    h *= 1000003;
    h ^= (this.images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= this.videos.hashCode();
    return h;
  }

}

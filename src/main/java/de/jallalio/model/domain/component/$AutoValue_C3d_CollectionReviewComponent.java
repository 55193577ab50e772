/*
 * Immutable collection review with a meta id, headline, sub-headline, optional publish date,
 * optional image set, and required asset, maxpert and video lists. The constructor rejects null
 * for every object field except the date and the images. The getters map several fields to JSON
 * keys that differ from their Java names. equals, hashCode and toString cover all eight values in
 * declaration order.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.Maxpert;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_C3d_CollectionReviewComponent extends C3d_CollectionReviewComponent {

  private final int metaId;

  private final String headline;

  private final String subHeadline;

  private final Date published;

  private final Images images;

  private final List<Asset> assets;

  private final List<Maxpert> maxperts;

  private final List<Video> videos;

  $AutoValue_C3d_CollectionReviewComponent(
      int metaId,
      String headline,
      String subHeadline,
      Date published,
      Images images,
      List<Asset> assets,
      List<Maxpert> maxperts,
      List<Video> videos) {
    this.metaId = metaId;
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    // The sub-headline is mandatory as well; an empty string passes, and only null is rejected.
    if (subHeadline == null) {
      throw new NullPointerException("Null subHeadline");
    }
    this.subHeadline = subHeadline;
    // published and images are stored without a null check, and equals and hashCode handle their
    // null case explicitly. A Date is mutable and is kept by reference, so changing it after
    // construction changes hashCode and equality.
    this.published = published;
    this.images = images;
    if (assets == null) {
      throw new NullPointerException("Null assets");
    }
    this.assets = assets;
    if (maxperts == null) {
      throw new NullPointerException("Null maxperts");
    }
    this.maxperts = maxperts;
    if (videos == null) {
      throw new NullPointerException("Null videos");
    }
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
   * The JSON key is subheadline in lower case, while the getter is getSubHeadline.
   */
  @JsonProperty("subheadline")
  @Override
  public String getSubHeadline() {
    return this.subHeadline;
  }

  /**
   * The date property carries String.class in the GraphQL type annotation, while its Java type
   * stays Date.
   */
  @GraphQlType(String.class)
  @JsonProperty("published")
  @Override
  public Date getPublished() {
    return this.published;
  }

  @JsonProperty("images")
  @Override
  public Images getImages() {
    return this.images;
  }

  /**
   * Assets use the plural key mam_asset_ids, as the coverlane component does, while the single
   * review uses mam_asset_id.
   */
  @JsonProperty("mam_asset_ids")
  @Override
  public List<Asset> getAssets() {
    return this.assets;
  }

  @JsonProperty("maxpert")
  @Override
  public List<Maxpert> getMaxperts() {
    return this.maxperts;
  }

  @JsonProperty("video")
  @Override
  public List<Video> getVideos() {
    return this.videos;
  }

  @Override
  public String toString() {
    return "C3d_CollectionReviewComponent{"
        + "metaId=" + metaId + ", "
        + "headline=" + headline + ", "
        + "subHeadline=" + subHeadline + ", "
        + "published=" + published + ", "
        + "images=" + images + ", "
        + "assets=" + assets + ", "
        + "maxperts=" + maxperts + ", "
        + "videos=" + videos
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof C3d_CollectionReviewComponent) {
      C3d_CollectionReviewComponent that = (C3d_CollectionReviewComponent) o;
      return (this.metaId == that.getMetaId())
           && (this.headline.equals(that.getHeadline()))
           && (this.subHeadline.equals(that.getSubHeadline()))
           && (this.published == null ? that.getPublished() == null : this.published.equals(that.getPublished()))
           && (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
           && (this.assets.equals(that.getAssets()))
           && (this.maxperts.equals(that.getMaxperts()))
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
    h ^= this.subHeadline.hashCode();
    h *= 1000003;
    // A null date contributes 0, and so does new Date(0), whose hash is 0. Those two components
    // therefore hash alike but are not equal.
    h ^= (this.published == null) ? 0 : this.published.hashCode();
    h *= 1000003;
    h ^= (this.images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= this.assets.hashCode();
    h *= 1000003;
    h ^= this.maxperts.hashCode();
    h *= 1000003;
    h ^= this.videos.hashCode();
    return h;
  }

}

/*
 * Holds one review: meta id, headline, assets, maxperts, an Images group and videos, read from
 * JSON through create. create fills a null headline with an empty string and each null list with
 * an empty list, wrapping given lists in read-only views. images is kept exactly as received, so
 * getImages can return null. accept passes this object to the visitor overload for reviews.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.Maxpert;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class C1c_ReviewComponent implements CmsComponent.WithoutTypeInfo {

  private static final String JSON_FIELD_HEADLINE = "headline";
  /**
   * The key is mam_asset_id here, while the collection review and coverlane components read their
   * asset lists from mam_asset_ids.
   */
  private static final String JSON_FIELD_ASSET = "mam_asset_id";
  private static final String JSON_FIELD_MAXPERT = "maxpert";
  private static final String JSON_FIELD_IMAGES = "images";
  private static final String JSON_FIELD_VIDEO = "video";

  @JsonCreator
  public static C1c_ReviewComponent create(
      @JsonProperty("meta_id") final int metaId,
      @JsonProperty(JSON_FIELD_HEADLINE) final String headline,
      @JsonProperty(JSON_FIELD_ASSET) final List<Asset> asset,
      @JsonProperty(JSON_FIELD_MAXPERT) final List<Maxpert> maxperts,
      @JsonProperty(JSON_FIELD_IMAGES) final Images images,
      @JsonProperty(JSON_FIELD_VIDEO) final List<Video> videos) {
    return new AutoValue_C1c_ReviewComponent(metaId, headline != null ? headline : "",
                                             asset != null ? Collections.unmodifiableList(asset) : Collections
                                                 .emptyList(),
                                             maxperts != null ? Collections.unmodifiableList(maxperts) : Collections
                                                 .emptyList(),
                                             images,
                                             videos != null ? Collections.unmodifiableList(videos) : Collections
                                                 .emptyList());
  }

  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  @JsonProperty("meta_id")
  public abstract int getMetaId();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_ASSET)
  public abstract List<Asset> getAssets();

  @JsonProperty(JSON_FIELD_MAXPERT)
  public abstract List<Maxpert> getMaxperts();

  /**
   * Images.create leaves its logo list as received, so getArtLogos on this value may also be null.
   */
  @JsonProperty(JSON_FIELD_IMAGES)
  public abstract Images getImages();

  /**
   * The singular key video carries the whole list of videos.
   */
  @JsonProperty(JSON_FIELD_VIDEO)
  public abstract List<Video> getVideos();
}

/*
 * Holds a collection review: meta id, headline, subheadline, publication date, an Images group,
 * assets, maxperts and videos, all read from JSON through create. create defaults the headline and
 * subheadline to empty strings and each null list to an empty list, wrapping given lists in
 * read-only views. The date and images are stored as received, so getPublished and getImages can
 * return null. accept passes this object to its visitor overload.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;
import de.jallalio.model.domain.Asset;
import de.jallalio.model.domain.CmsComponent;
import de.jallalio.model.domain.Maxpert;

import java.util.Collections;
import java.util.Date;
import java.util.List;

@AutoValue
public abstract class C3d_CollectionReviewComponent implements CmsComponent.WithoutTypeInfo {

  private static final String JSON_FIELD_HEADLINE = "headline";
  private static final String JSON_FIELD_SUBHEADLINE = "subheadline";
  /**
   * Jackson turns this key into a Date according to the mapper's date handling; a missing key
   * leaves it null.
   */
  private static final String JSON_FIELD_PUBLISHED = "published";
  private static final String JSON_FIELD_IMAGES = "images";
  /**
   * Plural key, unlike the mam_asset_id key the single review component reads.
   */
  private static final String JSON_FIELD_ASSETS = "mam_asset_ids";
  private static final String JSON_FIELD_MAXPERT = "maxpert";
  /**
   * The singular key video carries the whole list of videos.
   */
  private static final String JSON_FIELD_VIDEO = "video";

  @JsonCreator
  public static C3d_CollectionReviewComponent create(
      @JsonProperty("meta_id") final int metaId,
      @JsonProperty(JSON_FIELD_HEADLINE) final String headline,
      @JsonProperty(JSON_FIELD_SUBHEADLINE) final String subHeadline,
      @JsonProperty(JSON_FIELD_PUBLISHED) final Date published,
      @JsonProperty(JSON_FIELD_IMAGES) final Images images,
      @JsonProperty(JSON_FIELD_ASSETS) final List<Asset> assets,
      @JsonProperty(JSON_FIELD_MAXPERT) final List<Maxpert> maxperts,
      @JsonProperty(JSON_FIELD_VIDEO) final List<Video> videos) {

    // Argument order must follow the base constructor: meta id, headline, subheadline, published,
    // images, assets, maxperts, videos; swapping the two strings or two of the lists would still
    // compile but store them under the wrong getters.
    return new AutoValue_C3d_CollectionReviewComponent(metaId,
                                                       headline != null ? headline : "",
                                                       subHeadline != null ? subHeadline : "",
                                                       published,
                                                       images,
                                                       assets != null ? Collections.unmodifiableList(assets)
                                                                      : Collections.emptyList(),
                                                       maxperts != null ? Collections.unmodifiableList(maxperts)
                                                                        : Collections.emptyList(),
                                                       videos != null ? Collections.unmodifiableList(videos)
                                                                      : Collections.emptyList());
  }

  @Override
  public <T> T accept(CmsComponentVisitor<T> visitor) {
    return visitor.accept(this);
  }

  @JsonProperty("meta_id")
  public abstract int getMetaId();

  @JsonProperty(JSON_FIELD_HEADLINE)
  public abstract String getHeadline();

  @JsonProperty(JSON_FIELD_SUBHEADLINE)
  public abstract String getSubHeadline();

  @JsonProperty(JSON_FIELD_PUBLISHED)
  @GraphQlType(String.class)
  public abstract Date getPublished();

  @JsonProperty(JSON_FIELD_IMAGES)
  public abstract Images getImages();

  @JsonProperty(JSON_FIELD_ASSETS)
  public abstract List<Asset> getAssets();

  @JsonProperty(JSON_FIELD_MAXPERT)
  public abstract List<Maxpert> getMaxperts();

  @JsonProperty(JSON_FIELD_VIDEO)
  public abstract List<Video> getVideos();

}

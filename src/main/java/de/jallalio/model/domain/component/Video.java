/*
 * One video: an Images group plus description, url and title, read from JSON through create. The
 * three strings default to an empty string when null, while images is stored as received.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Video {

  private static final String JSON_FIELD_IMAGES = "images";
  private static final String JSON_FIELD_DESCRIPTION = "description";
  private static final String JSON_FIELD_URL = "url";
  private static final String JSON_FIELD_TITLE = "title";

  @JsonCreator
  public static Video create(
      @JsonProperty(JSON_FIELD_IMAGES) final Images images,
      @JsonProperty(JSON_FIELD_DESCRIPTION) final String description,
      @JsonProperty(JSON_FIELD_URL) final String url,
      @JsonProperty(JSON_FIELD_TITLE) final String title) {
    // images has no default, so getImages returns null when the key is absent; check it before
    // reaching into getArtLogos or the other lists.
    return new AutoValue_Video(
        images,
        description != null ? description : "",
        url != null ? url : "",
        title != null ? title : "");
  }

  @JsonProperty(JSON_FIELD_IMAGES)
  public abstract Images getImages();

  @JsonProperty(JSON_FIELD_DESCRIPTION)
  public abstract String getDescription();

  @JsonProperty(JSON_FIELD_URL)
  public abstract String getUrl();

  @JsonProperty(JSON_FIELD_TITLE)
  public abstract String getTitle();
}

/*
 * One image reference, a url with its raw pixel width and height, read from JSON through create.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Image {

  private static final String JSON_FIELD_URL = "url";
  private static final String JSON_FIELD_RAW_HEIGHT = "raw_height";
  private static final String JSON_FIELD_RAW_WIDTH = "raw_width";

  @JsonCreator
  public static Image create(
      @JsonProperty(JSON_FIELD_URL) final String url,
      @JsonProperty(JSON_FIELD_RAW_WIDTH) final Integer rawWidth,
      @JsonProperty(JSON_FIELD_RAW_HEIGHT) final Integer rawHeight) {
    // Missing values become an empty url and 0 dimensions, so the int getters never fail on
    // unboxing and a 0 means the size was absent or sent as zero.
    return new AutoValue_Image(
        url != null ? url : "",
        rawWidth != null ? rawWidth : 0,
        rawHeight != null ? rawHeight : 0);
  }

  @JsonProperty(JSON_FIELD_URL)
  public abstract String getUrl();

  @JsonProperty(JSON_FIELD_RAW_WIDTH)
  public abstract int getRawWidth();

  @JsonProperty(JSON_FIELD_RAW_HEIGHT)
  public abstract int getRawHeight();
}

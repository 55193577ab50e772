/*
 * Immutable image reference with a required url plus a raw width and height exposed as raw_width
 * and raw_height. Equality and hashing use all three values, so two images with the same url but
 * different sizes are distinct.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Image extends Image {

  private final String url;

  private final int rawWidth;

  private final int rawHeight;

  $AutoValue_Image(
      String url,
      int rawWidth,
      int rawHeight) {
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    // Width and height are taken as given, and zero or negative values are accepted unchecked.
    this.rawWidth = rawWidth;
    this.rawHeight = rawHeight;
  }

  @JsonProperty("url")
  @Override
  public String getUrl() {
    return this.url;
  }

  @JsonProperty("raw_width")
  @Override
  public int getRawWidth() {
    return this.rawWidth;
  }

  @JsonProperty("raw_height")
  @Override
  public int getRawHeight() {
    return this.rawHeight;
  }

  @Override
  public String toString() {
    return "Image{"
        + "url=" + url + ", "
        + "rawWidth=" + rawWidth + ", "
        + "rawHeight=" + rawHeight
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Image) {
      Image that = (Image) o;
      return (this.url.equals(that.getUrl()))
           && (this.rawWidth == that.getRawWidth())
           && (this.rawHeight == that.getRawHeight());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    // Example: a width of 0 leaves the running value unchanged before the next multiplication, so
    // only the url and the height shape the result.
    h ^= this.rawWidth;
    h *= 1000003;
    h ^= this.rawHeight;
    return h;
  }

}

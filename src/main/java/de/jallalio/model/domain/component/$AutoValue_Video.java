/*
 * Holds a video record of an optional Images value and three required strings, which Jackson
 * serializes as images, description, url and title. The constructor accepts a null images but
 * throws NullPointerException for any null string. equals and hashCode give images a null-safe
 * path and dereference the strings directly.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AutoValue implementation for Video.
 */
abstract class $AutoValue_Video extends Video {

  private final Images images;
  private final String description;
  private final String url;
  private final String title;

  $AutoValue_Video(
      Images images,
      String description,
      String url,
      String title) {
    // images is stored without a check, so it is the only field that may be null; the three
    // strings below are validated.
    this.images = images;
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
  }

  @JsonProperty(value = "images")
  @Override
  public Images getImages() {
    return images;
  }

  @JsonProperty(value = "description")
  @Override
  public String getDescription() {
    return description;
  }

  @JsonProperty(value = "url")
  @Override
  public String getUrl() {
    return url;
  }

  @JsonProperty(value = "title")
  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String toString() {
    return "Video{"
        + "images=" + images + ", "
        + "description=" + description + ", "
        + "url=" + url + ", "
        + "title=" + title
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Video) {
      Video that = (Video) o;
      // Two videos whose images are both null count as equal here, while a null on only one side
      // makes them unequal.
      return ((this.images == null) ? (that.getImages() == null) : this.images.equals(that.getImages()))
           && (this.description.equals(that.getDescription()))
           && (this.url.equals(that.getUrl()))
           && (this.title.equals(that.getTitle()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null images adds 0 to the hash, which keeps hashCode consistent with the null-safe branch
    // in equals.
    h ^= (images == null) ? 0 : this.images.hashCode();
    h *= 1000003;
    h ^= this.description.hashCode();
    h *= 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    h ^= this.title.hashCode();
    return h;
  }

}

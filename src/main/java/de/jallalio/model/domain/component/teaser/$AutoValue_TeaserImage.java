/*
 * Abstract value base for TeaserImage with an int id and a url. Jackson names the url "fullpath",
 * not "url".
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TeaserImage extends TeaserImage {

  $AutoValue_TeaserImage(int id, String url) {
    this.id = id;
    this.url = url;
  }

  private final int id;

  private final String url;

  @Override
  @JsonProperty("id")
  public int getId() {
    return id;
  }

  @Override
  @JsonProperty("fullpath")
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "TeaserImage{"
        + "id=" + id
        + ", url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserImage) {
      TeaserImage that = (TeaserImage) o;
      // Requires equal ids and equal urls, with two null urls counting as equal, and accepts any
      // TeaserImage implementation.
      return (this.id == that.getId())
          && (((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The id is XORed in directly. The url's hash, or 0 when null, follows after another multiply
    // by 1000003.
    h ^= id;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}

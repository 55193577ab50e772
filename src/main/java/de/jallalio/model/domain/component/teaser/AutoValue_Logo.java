/*
 * Final Logo wrapping one Images value, with equality and hashing delegated to that value.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.component.Images;

final class AutoValue_Logo extends Logo {

  AutoValue_Logo(Images images) {
    this.images = images;
  }

  private final Images images;

  @Override
  public Images getImages() {
    return images;
  }

  @Override
  public String toString() {
    return "Logo{"
        + "images=" + images
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Logo) {
      Logo that = (Logo) o;
      // Two Logos with null images are equal; otherwise Images' equals decides, read through the
      // other side's getter.
      return (((this.images == null) ? (that.getImages() == null) : this.images.equals(that.getImages())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // A null images value hashes to 1000003.
    h ^= (images == null) ? 0 : images.hashCode();
    return h;
  }

}

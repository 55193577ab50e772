/*
 * Abstract value base for TeaserImages pairing a phone and a tablet background TeaserImage,
 * written under the getter names, with equality and hashing over both.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TeaserImages extends TeaserImages {

  $AutoValue_TeaserImages(TeaserImage backgroundPhone, TeaserImage backgroundTablet) {
    this.backgroundPhone = backgroundPhone;
    this.backgroundTablet = backgroundTablet;
  }

  private final TeaserImage backgroundPhone;

  private final TeaserImage backgroundTablet;

  @Override
  @JsonProperty("backgroundPhone")
  public TeaserImage getBackgroundPhone() {
    return backgroundPhone;
  }

  @Override
  @JsonProperty("backgroundTablet")
  public TeaserImage getBackgroundTablet() {
    return backgroundTablet;
  }

  @Override
  public String toString() {
    return "TeaserImages{"
        + "backgroundPhone=" + backgroundPhone
        + ", backgroundTablet=" + backgroundTablet
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserImages) {
      TeaserImages that = (TeaserImages) o;
      // Both images must match. Either side may be null, and a null only equals a null.
      return (((this.backgroundPhone == null) ? (that.getBackgroundPhone() == null) : this.backgroundPhone.equals(that.getBackgroundPhone())))
          && (((this.backgroundTablet == null) ? (that.getBackgroundTablet() == null) : this.backgroundTablet.equals(that.getBackgroundTablet())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Order matters: swapping the phone and tablet images generally changes the hash, because the
    // first value is multiplied by 1000003 again before the second is XORed in.
    h ^= (backgroundPhone == null) ? 0 : backgroundPhone.hashCode();
    h *= 1000003;
    h ^= (backgroundTablet == null) ? 0 : backgroundTablet.hashCode();
    return h;
  }

}

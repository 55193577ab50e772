/*
 * Abstract value base for Media holding main, images and asset. Jackson writes them under the
 * getter names, and equals, hashCode and toString cover all three fields.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import de.jallalio.model.domain.Asset;

abstract class $AutoValue_Media extends Media {

  $AutoValue_Media(Main main, TeaserImages images, Asset asset) {
    this.main = main;
    this.images = images;
    this.asset = asset;
  }

  private final Main main;

  private final TeaserImages images;

  private final Asset asset;

  @Override
  @JsonProperty("main")
  public Main getMain() {
    return main;
  }

  @Override
  @JsonProperty("images")
  public TeaserImages getImages() {
    return images;
  }

  @Override
  @JsonProperty("asset")
  public Asset getAsset() {
    return asset;
  }

  @Override
  public String toString() {
    return "Media{"
        + "main=" + main
        + ", images=" + images
        + ", asset=" + asset
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Media and reads the other side through its getters, so different subclasses
    // compare equal when all three fields match, nulls included.
    if (o instanceof Media) {
      Media that = (Media) o;
      return (((this.main == null) ? (that.getMain() == null) : this.main.equals(that.getMain())))
          && (((this.images == null) ? (that.getImages() == null) : this.images.equals(that.getImages())))
          && (((this.asset == null) ? (that.getAsset() == null) : this.asset.equals(that.getAsset())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds in each field's hash by multiplying by 1000003 and then XORing, with null counting as
    // 0. Overflow just wraps.
    int h = 1;
    h *= 1000003;
    h ^= (main == null) ? 0 : main.hashCode();
    h *= 1000003;
    h ^= (images == null) ? 0 : images.hashCode();
    h *= 1000003;
    h ^= (asset == null) ? 0 : asset.hashCode();
    return h;
  }

}

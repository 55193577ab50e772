/*
 * Abstract value base for TeaserItem with an id, a name and a Media, written under those names.
 * equals, hashCode and toString cover all three fields.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_TeaserItem extends TeaserItem {

  $AutoValue_TeaserItem(int id, String name, Media media) {
    this.id = id;
    this.name = name;
    this.media = media;
  }

  private final int id;

  private final String name;

  private final Media media;

  @Override
  @JsonProperty("id")
  public int getId() {
    return id;
  }

  @Override
  @JsonProperty("name")
  public String getName() {
    return name;
  }

  @Override
  @JsonProperty("media")
  public Media getMedia() {
    return media;
  }

  @Override
  public String toString() {
    return "TeaserItem{"
        + "id=" + id
        + ", name=" + name
        + ", media=" + media
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TeaserItem) {
      TeaserItem that = (TeaserItem) o;
      // Compares the int id first, then name and media with null-safe equals, reading the other
      // item through its getters.
      return (this.id == that.getId())
          && (((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName())))
          && (((this.media == null) ? (that.getMedia() == null) : this.media.equals(that.getMedia())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds id, then name, then media into the hash in that order, with nulls counting as 0.
    h ^= id;
    h *= 1000003;
    h ^= (name == null) ? 0 : name.hashCode();
    h *= 1000003;
    h ^= (media == null) ? 0 : media.hashCode();
    return h;
  }

}

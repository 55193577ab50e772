/*
 * Immutable teaser collection with optional meta data, an optional headline and a required list of
 * teaser slots. The constructor checks only the list, and the getters map each field to a JSON key
 * of the same name. equals, hashCode and toString cover all three fields in one fixed order.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.model.domain.component.teaser.Meta;
import de.jallalio.model.domain.component.teaser.TeaserItem;

import java.util.List;

abstract class $AutoValue_C1a_TeaserCollectionComponent extends C1a_TeaserCollectionComponent {

  private final Meta meta;

  private final String headline;

  private final List<TeaserItem> slots;

  $AutoValue_C1a_TeaserCollectionComponent(
      Meta meta,
      String headline,
      List<TeaserItem> slots) {
    this.meta = meta;
    this.headline = headline;
    // slots is the only field rejected when null; meta and headline may be null and are handled
    // null-safely in equals and hashCode.
    if (slots == null) {
      throw new NullPointerException("Null slots");
    }
    // The list is kept by reference, so later changes by the caller show in getSlots, equals and
    // hashCode.
    this.slots = slots;
  }

  @JsonProperty("meta")
  @Override
  public Meta getMeta() {
    return this.meta;
  }

  @JsonProperty("headline")
  @Override
  public String getHeadline() {
    return this.headline;
  }

  @JsonProperty("slots")
  @Override
  public List<TeaserItem> getSlots() {
    return this.slots;
  }

  @Override
  public String toString() {
    return "C1a_TeaserCollectionComponent{"
        + "meta=" + meta + ", "
        + "headline=" + headline + ", "
        + "slots=" + slots
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof C1a_TeaserCollectionComponent) {
      C1a_TeaserCollectionComponent that = (C1a_TeaserCollectionComponent) o;
      return (this.meta == null ? that.getMeta() == null : this.meta.equals(that.getMeta()))
           && (this.headline == null ? that.getHeadline() == null : this.headline.equals(that.getHeadline()))
           && (this.slots.equals(that.getSlots()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= (this.meta == null) ? 0 : this.meta.hashCode();
    h *= 1000003;
    h ^= (this.headline == null) ? 0 : this.headline.hashCode();
    h *= 1000003;
    h ^= this.slots.hashCode();
    return h;
  }

}

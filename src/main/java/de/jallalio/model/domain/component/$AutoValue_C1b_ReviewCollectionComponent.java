/*
 * Immutable review collection holding a numeric meta id, a required headline and a required list
 * of review components. The meta id travels under the JSON key meta_id, while the other fields
 * keep their names. Equality and hashing compare all three fields in declaration order.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

abstract class $AutoValue_C1b_ReviewCollectionComponent extends C1b_ReviewCollectionComponent {

  private final int metaId;

  private final String headline;

  private final List<C1c_ReviewComponent> reviews;

  $AutoValue_C1b_ReviewCollectionComponent(
      int metaId,
      String headline,
      List<C1c_ReviewComponent> reviews) {
    this.metaId = metaId;
    // Both object fields are null-checked, so equals and hashCode can call their methods directly
    // without null guards.
    if (headline == null) {
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (reviews == null) {
      throw new NullPointerException("Null reviews");
    }
    this.reviews = reviews;
  }

  @JsonProperty("meta_id")
  @Override
  public int getMetaId() {
    return this.metaId;
  }

  @JsonProperty("headline")
  @Override
  public String getHeadline() {
    return this.headline;
  }

  @JsonProperty("reviews")
  @Override
  public List<C1c_ReviewComponent> getReviews() {
    return this.reviews;
  }

  @Override
  public String toString() {
    return "C1b_ReviewCollectionComponent{"
        + "metaId=" + metaId + ", "
        + "headline=" + headline + ", "
        + "reviews=" + reviews
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof C1b_ReviewCollectionComponent) {
      C1b_ReviewCollectionComponent that = (C1b_ReviewCollectionComponent) o;
      return (this.metaId == that.getMetaId())
           && (this.headline.equals(that.getHeadline()))
           && (this.reviews.equals(that.getReviews()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Fields are folded in order: seed, XOR the meta id, multiply, XOR the headline hash,
    // multiply, XOR the list hash. Int overflow wraps silently, and swapping two values generally
    // changes the result.
    h ^= this.metaId;
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.reviews.hashCode();
    return h;
  }

}

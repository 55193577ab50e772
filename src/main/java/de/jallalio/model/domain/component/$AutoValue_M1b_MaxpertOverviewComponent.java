/*
 * Holds a value made of an int id and two required strings, with getters that Jackson serializes
 * under the JSON names meta_id, headline and identifier. Only the constructor sets the final
 * fields, and it rejects null strings, so equals, hashCode and toString can call methods on them
 * without checks.
 */
package de.jallalio.model.domain.component;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * AutoValue implementation for M1b_MaxpertOverviewComponent.
 */
abstract class $AutoValue_M1b_MaxpertOverviewComponent extends M1b_MaxpertOverviewComponent {

  private final int metaId;
  private final String headline;
  private final String identifier;

  /**
   * The checks run in parameter order, so when both strings are null the exception reports
   * headline.
   */
  $AutoValue_M1b_MaxpertOverviewComponent(
      int metaId,
      String headline,
      String identifier) {
    this.metaId = metaId;
    if(headline == null){
      throw new NullPointerException("Null headline");
    }
    this.headline = headline;
    if (identifier == null) {
      throw new NullPointerException("Null identifier");
    }
    this.identifier = identifier;
  }

  @JsonProperty(value = "meta_id")
  @Override
  public int getMetaId() {
    return metaId;
  }

  @JsonProperty(value = "headline")
  @Override
  public String getHeadline() {
    return headline;
  }

  @JsonProperty(value = "identifier")
  @Override
  public String getIdentifier() {
    return identifier;
  }

  @Override
  public String toString() {
    return "M1b_MaxpertOverviewComponent{"
        + "metaId=" + metaId + ", "
        + "headline=" + headline + ", "
        + "identifier=" + identifier
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any M1b_MaxpertOverviewComponent through its getters rather than its
    // fields, so two different subclasses holding equal values are equal.
    if (o instanceof M1b_MaxpertOverviewComponent) {
      M1b_MaxpertOverviewComponent that = (M1b_MaxpertOverviewComponent) o;
      return (this.metaId == that.getMetaId())
           && (this.headline.equals(that.getHeadline()))
           && (this.identifier.equals(that.getIdentifier()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each round multiplies by 1000003 and then XORs in one field; for metaId 5 the first round
    // gives 1000003 ^ 5 = 1000006, and later multiplications overflow and wrap silently.
    int h = 1;
    h *= 1000003;
    h ^= this.metaId;
    h *= 1000003;
    h ^= this.headline.hashCode();
    h *= 1000003;
    h ^= this.identifier.hashCode();
    return h;
  }

}

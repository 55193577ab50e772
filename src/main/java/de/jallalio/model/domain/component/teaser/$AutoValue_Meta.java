/*
 * Abstract value base for Meta carrying one int id, written to JSON as "id", with equality and
 * hashing over that id alone.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_Meta extends Meta {

  $AutoValue_Meta(int id) {
    this.id = id;
  }

  private final int id;

  @Override
  @JsonProperty("id")
  public int getId() {
    return id;
  }

  @Override
  public String toString() {
    return "Meta{"
        + "id=" + id
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Meta) {
      Meta that = (Meta) o;
      // Equal to any Meta implementation with the same id.
      return (this.id == that.getId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With id 5 the result is 1000003 ^ 5 = 1000006.
    h ^= id;
    return h;
  }

}

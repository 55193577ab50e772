/*
 * Final Genre holding a value string and a type string. Equality requires both to match, and
 * hashing folds them in that order.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Genre extends Genre {

  AutoValue_Genre(String value, String type) {
    this.value = value;
    this.type = type;
  }

  private final String value;

  private final String type;

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public String getType() {
    return type;
  }

  @Override
  public String toString() {
    return "Genre{"
        + "value=" + value
        + ", type=" + type
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Genre) {
      Genre that = (Genre) o;
      // Compares each field null-safely against the other Genre's getters, so a null only equals a
      // null.
      return (((this.value == null) ? (that.getValue() == null) : this.value.equals(that.getValue())))
          && (((this.type == null) ? (that.getType() == null) : this.type.equals(that.getType())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Swapping value and type generally gives a different hash, because value is multiplied by
    // 1000003 once more.
    h ^= (value == null) ? 0 : value.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : type.hashCode();
    return h;
  }

}

/*
 * Abstract value base for UserRating holding one float averageRating, written to JSON as
 * "averageRating".
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_UserRating extends UserRating {

  $AutoValue_UserRating(float averageRating) {
    this.averageRating = averageRating;
  }

  private final float averageRating;

  @Override
  @JsonProperty("averageRating")
  public float getAverageRating() {
    return averageRating;
  }

  @Override
  public String toString() {
    return "UserRating{"
        + "averageRating=" + averageRating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRating) {
      UserRating that = (UserRating) o;
      // Compares bit patterns rather than using ==, so NaN equals NaN and 0.0f differs from -0.0f,
      // consistent with hashCode.
      return (Float.floatToIntBits(this.averageRating) == Float.floatToIntBits(that.getAverageRating()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same bit pattern as equals, so equal ratings hash alike.
    h ^= Float.floatToIntBits(averageRating);
    return h;
  }

}

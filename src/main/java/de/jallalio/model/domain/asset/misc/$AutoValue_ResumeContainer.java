/*
 * Immutable holder of a single playtime percentage that is stored as given with no range check. It
 * is exposed under the JSON key playtimePercentage and is compared and hashed by that value alone.
 */
package de.jallalio.model.domain.asset.misc;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_ResumeContainer extends ResumeContainer {

  private final int playtimePercentage;

  $AutoValue_ResumeContainer(
      int playtimePercentage) {
    this.playtimePercentage = playtimePercentage;
  }

  @JsonProperty("playtimePercentage")
  @Override
  public int getPlaytimePercentage() {
    return this.playtimePercentage;
  }

  @Override
  public String toString() {
    return "ResumeContainer{"
        + "playtimePercentage=" + playtimePercentage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResumeContainer) {
      ResumeContainer that = (ResumeContainer) o;
      return (this.playtimePercentage == that.getPlaytimePercentage());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // Example: a value of 0 hashes to 1000003, and 5 hashes to 1000006, because XOR with 5 only
    // flips bits in the lowest three places.
    h ^= this.playtimePercentage;
    return h;
  }

}

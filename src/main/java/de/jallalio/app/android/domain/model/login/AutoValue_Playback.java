/*
 * Concrete value class behind Playback, holding one Status that may never be null.
 */
package de.jallalio.app.android.domain.model.login;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Playback extends Playback {
  private final Playback.Status status;

  AutoValue_Playback(
      Playback.Status status) {
    // Rejecting null here lets equals and hashCode use status without guards; Playback.create
    // swaps null for UNDEFINED before reaching this point.
    if (status == null) {
      throw new NullPointerException("Null status");
    }
    this.status = status;
  }

  @JsonProperty(value = "status")
  @Override
  public Playback.Status getStatus() {
    return status;
  }

  @Override
  public String toString() {
    return "Playback{"
        + "status=" + status
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Playback) {
      Playback that = (Playback) o;
      return this.status.equals(that.getStatus());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Enum hashCode is identity-based, so this value can differ from one run to the next.
    h ^= this.status.hashCode();
    return h;
  }

}

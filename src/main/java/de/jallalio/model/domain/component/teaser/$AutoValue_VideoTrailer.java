/*
 * Abstract value base for VideoTrailer with an id, a marker and a duration, written under those
 * names; equality and hashing use all three.
 */
package de.jallalio.model.domain.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

abstract class $AutoValue_VideoTrailer extends VideoTrailer {

  $AutoValue_VideoTrailer(int id, String marker, int duration) {
    this.id = id;
    this.marker = marker;
    this.duration = duration;
  }

  private final int id;

  private final String marker;

  private final int duration;

  @Override
  @JsonProperty("id")
  public int getId() {
    return id;
  }

  @Override
  @JsonProperty("marker")
  public String getMarker() {
    return marker;
  }

  @Override
  @JsonProperty("duration")
  public int getDuration() {
    return duration;
  }

  @Override
  public String toString() {
    return "VideoTrailer{"
        + "id=" + id
        + ", marker=" + marker
        + ", duration=" + duration
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof VideoTrailer) {
      VideoTrailer that = (VideoTrailer) o;
      // Compares the ints with == and the marker with null-safe equals, so any VideoTrailer
      // implementation can match.
      return (this.id == that.getId())
          && (((this.marker == null) ? (that.getMarker() == null) : this.marker.equals(that.getMarker())))
          && (this.duration == that.getDuration());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Each step multiplies by 1000003 and XORs in, in turn, the id, the marker's hash (0 when
    // null) and the duration.
    h ^= id;
    h *= 1000003;
    h ^= (marker == null) ? 0 : marker.hashCode();
    h *= 1000003;
    h ^= duration;
    return h;
  }

}

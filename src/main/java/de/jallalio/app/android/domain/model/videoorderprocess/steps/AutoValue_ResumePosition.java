/*
 * Immutable holder behind ResumePosition, storing the event date string and playback position
 * passed in by ResumePosition.create. It exposes both to Jackson under fixed property names.
 * Equality is by value, so any two ResumePosition instances with equal fields compare equal and
 * hash alike.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.steps;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ResumePosition extends ResumePosition {

  private final String eventDate;
  private final int playbackPosition;

  AutoValue_ResumePosition(
      String eventDate,
      int playbackPosition) {
    this.eventDate = eventDate;
    this.playbackPosition = playbackPosition;
  }

  @Override
  @JsonProperty("eventDate")
  public String getEventDate() {
    return eventDate;
  }

  @Override
  @JsonProperty("playbackPosition")
  public int getPlaybackPosition() {
    return playbackPosition;
  }

  @Override
  public String toString() {
    return "ResumePosition{"
        + "eventDate=" + eventDate + ", "
        + "playbackPosition=" + playbackPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ResumePosition) {
      ResumePosition that = (ResumePosition) o;
      // The event date may be null, and two null dates count as equal.
      return ((this.eventDate == null) ? (that.getEventDate() == null) : this.eventDate.equals(that.getEventDate()))
           && (this.playbackPosition == that.getPlaybackPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then xoring; a null date adds 0, so
    // equal objects always give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (eventDate == null) ? 0 : this.eventDate.hashCode();
    h *= 1000003;
    h ^= this.playbackPosition;
    return h;
  }

}

/*
 * Immutable value class behind ResumeInfo that holds an asset id, an event date and a playback
 * position. Instances are built only through the nested Builder, whose build() checks that all
 * three values were set and then calls the private constructor. Jackson reads the three getters
 * under their JsonProperty names. equals accepts any ResumeInfo and compares the three values
 * through its getters, so it matches other implementations too.
 */
package de.jallalio.app.android.resume.internal.model;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_ResumeInfo extends ResumeInfo {

  private final String assetId;
  private final long eventDate;
  private final int playbackPosition;

  /**
   * Private, so Builder.build() is the only caller; that guarantees assetId is non-null when
   * equals and hashCode dereference it.
   */
  private AutoValue_ResumeInfo(
      String assetId,
      long eventDate,
      int playbackPosition) {
    this.assetId = assetId;
    this.eventDate = eventDate;
    this.playbackPosition = playbackPosition;
  }

  @Override
  @JsonProperty("assetId")
  public String getAssetId() {
    return assetId;
  }

  @Override
  @JsonProperty("eventDate")
  public long getEventDate() {
    return eventDate;
  }

  @Override
  @JsonProperty("playbackPosition")
  public int getPlaybackPosition() {
    return playbackPosition;
  }

  @Override
  public String toString() {
    return "ResumeInfo{"
        + "assetId=" + assetId + ", "
        + "eventDate=" + eventDate + ", "
        + "playbackPosition=" + playbackPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's getters, so any ResumeInfo with equal values is equal,
    // not only this class.
    if (o instanceof ResumeInfo) {
      ResumeInfo that = (ResumeInfo) o;
      return (this.assetId.equals(that.getAssetId()))
          && (this.eventDate == that.getEventDate())
          && (this.playbackPosition == that.getPlaybackPosition());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.assetId.hashCode();
    h *= 1000003;
    // Folds the long's upper and lower 32 bits into one int, which matches Long.hashCode.
    h ^= (int) ((this.eventDate >>> 32) ^ this.eventDate);
    h *= 1000003;
    h ^= this.playbackPosition;
    return h;
  }

  static final class Builder extends ResumeInfo.Builder {
    private String assetId;
    /**
     * Boxed so that null can mean "never set"; a primitive would default to 0 and slip past the
     * check in build().
     */
    private Long eventDate;
    private Integer playbackPosition;
    
    Builder() {
    }
    
    @Override
    public ResumeInfo.Builder setAssetId(String assetId) {
      // Null is rejected here at set time, so build() only ever sees a null assetId if the setter
      // was never called.
      if (assetId == null) {
        throw new NullPointerException("Null assetId");
      }
      this.assetId = assetId;
      return this;
    }
    
    @Override
    public ResumeInfo.Builder setEventDate(long eventDate) {
      this.eventDate = eventDate;
      return this;
    }
    
    @Override
    public ResumeInfo.Builder setPlaybackPosition(int playbackPosition) {
      this.playbackPosition = playbackPosition;
      return this;
    }
    
    @Override
    public ResumeInfo build() {
      // Collects the name of every unset property so that one exception lists them all; with only
      // the asset id set the message is "Missing required properties: eventDate playbackPosition".
      String missing = "";
      if (assetId == null) {
        missing += " assetId";
      }
      if (eventDate == null) {
        missing += " eventDate";
      }
      if (playbackPosition == null) {
        missing += " playbackPosition";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ResumeInfo(
          this.assetId,
          this.eventDate,
          this.playbackPosition);
    }
  }

}

/*
 * Maps the termination cause string from JSON to one of four constants.
 */
package de.jallalio.app.android.domain.model.heartbeat;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum TerminationCause {

  // @formatter:off
  THREE_TVOD_STREAMS("ThreeTVODStreams"),
  TWO_TVOD_STREAMS_SAME_ASSET("TwoTVODStreamsSameAsset"),
  TWO_SVOD_STREAMS_SAME_ASSET("TwoSVODStreamsSameAsset"),
  THREE_SVOD_STREAMS("ThreeSVODStreams");
  // @formatter:on

  private String cause;

  TerminationCause(String cause) {
    this.cause = cause;
  }

  @JsonCreator
  public static TerminationCause fromString(String cause) {
    // The comparison is exact and case-sensitive. An unknown or null cause throws
    // IllegalArgumentException instead of returning null, which makes deserialization fail on any
    // value the enum does not list.
    for (TerminationCause terminationCause : TerminationCause.values()) {
      if (terminationCause.cause.equals(cause)) {
        return terminationCause;
      }
    }
    throw new IllegalArgumentException(
        String.format("Cannot find TerminationCause for cause '%s'", cause));
  }

  /**
   * Returns the label exactly as matched in JSON, for example "ThreeTVODStreams" for
   * THREE_TVOD_STREAMS.
   */
  public String getCause() {
    return cause;
  }
}

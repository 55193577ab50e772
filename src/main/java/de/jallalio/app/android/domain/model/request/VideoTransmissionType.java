/*
 * Lists the video delivery methods by their camelCase wire names and converts between those names
 * and constants when Jackson reads JSON.
 */
package de.jallalio.app.android.domain.model.request;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum VideoTransmissionType {
  STREAMING_MMS("streamingMms"), STREAMING_HTTP("streamingHttp"),
  PROGRESSIVE_DOWNLOAD("progressiveDownload"), MPEG_DASH_MULTI_LANG("mpegDashMultiLang"),
  CHUNK_PROGRESSIVE_DOWNLOAD("chunkProgressiveDownload"), SMOOTH_STREAMING(
      "smoothStreaming"), SMOOTH_STREAMING_CACHE("smoothStreamingCache"),
  SMOOTH_STREAMING_TEST("smoothStreamingTest"),
  SMOOTH_STREAMING_MULTI_LANG("smoothStreamingMultiLang"), HLS_MULTI_LANG("hlsMultiLang");

  /**
   * This holds the wire value. Enum.name() is unaffected, so SMOOTH_STREAMING.name() is
   * "SMOOTH_STREAMING" while toString() and getName() give "smoothStreaming".
   */
  private final String name;

  VideoTransmissionType(String transmissionName) {
    name = transmissionName;
  }

  @JsonCreator
  public static VideoTransmissionType fromString(String name) {
    for (VideoTransmissionType type : values()) {
      if (type.name.equalsIgnoreCase(name)) {
        return type;
      }
    }

    return null;
  }

  public String getName() {
    return name;
  }

  @Override
  public String toString() {
    return name;
  }
}

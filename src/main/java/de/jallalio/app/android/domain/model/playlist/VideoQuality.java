/*
 * Maps the lowercase wire values "hd" and "sd" to enum constants, both when Jackson reads JSON and
 * when converting from download qualities.
 */
package de.jallalio.app.android.domain.model.playlist;

import com.fasterxml.jackson.annotation.JsonCreator;

import de.jallalio.app.android.domain.model.download.DownloadVideoQuality;

public enum VideoQuality {
  HD("hd"), SD("sd");

  private final String qualityString;

  VideoQuality(String qualityString) {
    this.qualityString = qualityString;
  }

  @JsonCreator
  public static VideoQuality fromString(String qualityName) {
    for (VideoQuality quality : values()) {
      if (quality.qualityString.equalsIgnoreCase(qualityName)) {
        return quality;
      }
    }
    return null;
  }

  /**
   * Any download quality other than SD or HD falls through to SD. A null argument throws
   * NullPointerException at the switch.
   */
  public static VideoQuality fromDownloadVideoQuality(DownloadVideoQuality quality) {
    switch (quality) {
      case SD:
        return SD;
      case HD:
        return HD;
      default:
        return SD;
    }
  }

  public String getQualityString() {
    return qualityString;
  }

  @Override
  public String toString() {
    return qualityString;
  }
}

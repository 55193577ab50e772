/*
 * Pairs a CDN name with the video URL served from it. Jackson fills both and ignores other JSON
 * fields; absent ones stay null.
 */
package de.jallalio.app.android.domain.model.playlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * A video address on one content delivery network.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CDNUrl {

  private String cdn;
  private String videoUrl;

  public String getCdn() {
    return cdn;
  }

  public void setCdn(String cdn) {
    this.cdn = cdn;
  }

  public String getVideoUrl() {
    return videoUrl;
  }

  public void setVideoUrl(String videoUrl) {
    this.videoUrl = videoUrl;
  }
}

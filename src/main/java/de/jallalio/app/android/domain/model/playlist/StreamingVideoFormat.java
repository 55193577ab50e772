/*
 * Describes one streaming variant of a video: its format type, an optional license URL, the list
 * of CDN URLs it can be fetched from, and its quality. It is a leaf in the playlist visitor walk,
 * so accept only reports itself.
 */
package de.jallalio.app.android.domain.model.playlist;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

public class StreamingVideoFormat {

  private String licenseUrl;

  private String formatType;

  /**
   * Jackson binds the JSON key "urlList" here. The field starts as an empty list, so an unset
   * value reads as empty rather than null.
   */
  @JsonProperty("urlList")
  private List<CDNUrl> urls = Collections.emptyList();

  private VideoQuality quality;

  public String getLicenseUrl() {
    return licenseUrl;
  }

  public void setLicenseUrl(String licenseUrl) {
    this.licenseUrl = licenseUrl;
  }

  public String getFormatType() {
    return formatType;
  }

  public void setFormatType(String formatType) {
    this.formatType = formatType;
  }

  public List<CDNUrl> getUrls() {
    return urls;
  }

  public void setUrls(List<CDNUrl> urls) {
    this.urls = urls;
  }

  public VideoQuality getQuality() {
    return quality;
  }

  public void setQuality(VideoQuality quality) {
    this.quality = quality;
  }

  /**
   * Leaf node: there are no children to pass the visitor on to.
   */
  public void accept(PlaylistVisitor visitor) {
    visitor.visit(this);
  }
}

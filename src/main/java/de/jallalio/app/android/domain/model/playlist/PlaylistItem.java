/*
 * Holds one playlist video's title and its VideoProfile list, read from the JSON field
 * profileList. It passes a PlaylistVisitor first to itself and then on to each profile.
 */
package de.jallalio.app.android.domain.model.playlist;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collections;
import java.util.List;

/**
 * One video of a playlist with its profiles.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlaylistItem {

  private String title;

  @JsonProperty("profileList")
  private List<VideoProfile> videoProfileList = Collections.emptyList();

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public List<VideoProfile> getVideoProfileList() {
    return videoProfileList;
  }

  public void setVideoProfileList(List<VideoProfile> videoProfileList) {
    this.videoProfileList = videoProfileList;
  }

  /**
   * The item is visited before each of its profiles, in list order.
   */
  public void accept(PlaylistVisitor visitor) {
    visitor.visit(this);
    // Needed because setVideoProfileList accepts null, and looping over a null list would throw.
    if (videoProfileList != null) {
      for (VideoProfile profile : videoProfileList) {
        profile.accept(visitor);
      }
    }
  }
}

/*
 * Groups the streaming formats offered for one transmission type and language list. accept walks
 * this profile first and then each of its formats, which gives a visitor a depth-first,
 * parent-before-child order.
 */
package de.jallalio.app.android.domain.model.playlist;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.app.android.domain.model.request.VideoTransmissionType;

import java.util.Collections;
import java.util.List;

public class VideoProfile {

  private VideoTransmissionType transmissionType;

  private List<String> languageList = Collections.emptyList();

  /**
   * Unlike languageList, this has no default and stays null until set, so accept checks it before
   * iterating.
   */
  @JsonProperty("formatList")
  private List<StreamingVideoFormat> formats;

  public VideoTransmissionType getTransmissionType() {
    return transmissionType;
  }

  public void setTransmissionType(VideoTransmissionType transmissionType) {
    this.transmissionType = transmissionType;
  }

  public List<String> getLanguageList() {
    return languageList;
  }

  public void setLanguageList(List<String> languageList) {
    this.languageList = languageList;
  }

  public List<StreamingVideoFormat> getFormats() {
    return formats;
  }

  public void setFormats(List<StreamingVideoFormat> formats) {
    this.formats = formats;
  }

  /**
   * Pre-order walk: the visitor sees this profile first, then each format in list order. With null
   * or empty formats, only the profile itself is visited.
   */
  public void accept(PlaylistVisitor visitor) {
    visitor.visit(this);
    if (formats != null) {
      for (StreamingVideoFormat format : formats) {
        format.accept(visitor);
      }
    }
  }
}

/*
 * Immutable holder of one content string, written to JSON as "content"; equality and hashing use
 * only that string.
 */
package de.jallalio.model.legal;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_WebInfo_Component extends WebInfo.Component {

  private final String content;

  AutoValue_WebInfo_Component(
      String content) {
    // Null content is refused here, but WebInfo.Component.create turns a missing value into ""
    // first, so JSON input that lacks content does not reach this exception.
    if (content == null) {
      throw new NullPointerException("Null content");
    }
    this.content = content;
  }

  @JsonProperty("content")
  @Override
  public String getContent() {
    return content;
  }

  @Override
  public String toString() {
    return "Component{"
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebInfo.Component) {
      WebInfo.Component that = (WebInfo.Component) o;
      return (this.content.equals(that.getContent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.content.hashCode();
    return h;
  }

}

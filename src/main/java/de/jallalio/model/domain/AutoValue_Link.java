/*
 * Immutable Link holding one url, with value equality over that url.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_Link extends Link {

  AutoValue_Link(String url) {
    this.url = url;
  }

  private final String url;

  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "Link{"
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Link) {
      Link that = (Link) o;
      // Compares through getUrl, so it can equal any Link implementation; two null urls are equal.
      return (((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl())));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // A null url hashes to 1000003; otherwise the url's hash is XORed into it.
    int h = 1;
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    return h;
  }

}

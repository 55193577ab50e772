/*
 * Immutable value implementation of HeartbeatConfiguration whose two fields are set once in the
 * constructor. Equality, hash code and string form are all derived from both fields, with null
 * handled for each.
 */
package de.jallalio.app.android.domain.model.heartbeat;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_HeartbeatConfiguration extends HeartbeatConfiguration {

  private final String data;
  private final String url;

  AutoValue_HeartbeatConfiguration(
      String data,
      String url) {
    this.data = data;
    this.url = url;
  }

  @JsonProperty("data")
  @Override
  public String getData() {
    return data;
  }

  @JsonProperty("url")
  @Override
  public String getUrl() {
    return url;
  }

  @Override
  public String toString() {
    return "HeartbeatConfiguration{"
        + "data=" + data + ", "
        + "url=" + url
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HeartbeatConfiguration, not just this class, and compares through its getters.
    // Two null fields count as equal.
    if (o instanceof HeartbeatConfiguration) {
      HeartbeatConfiguration that = (HeartbeatConfiguration) o;
      return ((this.data == null) ? (that.getData() == null) : this.data.equals(that.getData()))
           && ((this.url == null) ? (that.getUrl() == null) : this.url.equals(that.getUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with null adding 0.
    // Int overflow simply wraps, and objects that are equal under equals get the same value.
    h *= 1000003;
    h ^= (data == null) ? 0 : this.data.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : this.url.hashCode();
    return h;
  }

}

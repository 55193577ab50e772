/*
 * Immutable holder of a cover's url and usage type, which Cover.create reaches through its final
 * subclass. The constructor stores both values and the getters expose them under the JSON keys url
 * and usageType. equals, hashCode and toString are all built from the same two fields.
 */
package de.jallalio.model.domain.asset.cover;

import com.fasterxml.jackson.annotation.JsonProperty;

import de.jallalio.auto.value.graphql.annotation.GraphQlType;

abstract class $AutoValue_Cover extends Cover {

  private final String url;

  private final UsageType usageType;

  $AutoValue_Cover(
      String url,
      UsageType usageType) {
    // url is mandatory here, but Cover.create turns a null url into an empty string first, so this
    // throw only fires for callers that bypass create.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.usageType = usageType;
  }

  @JsonProperty("url")
  @Override
  public String getUrl() {
    return this.url;
  }

  @GraphQlType(String.class)
  @JsonProperty("usageType")
  @Override
  public UsageType getUsageType() {
    return this.usageType;
  }

  @Override
  public String toString() {
    return "Cover{"
        + "url=" + url + ", "
        + "usageType=" + usageType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Cover) {
      Cover that = (Cover) o;
      return (this.url.equals(that.getUrl()))
           && (this.usageType == null ? that.getUsageType() == null : this.usageType.equals(that.getUsageType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    h ^= this.url.hashCode();
    h *= 1000003;
    // A null usage type contributes 0, and equals treats two null usage types as equal, so the two
    // methods agree on that case.
    h ^= (this.usageType == null) ? 0 : this.usageType.hashCode();
    return h;
  }

}

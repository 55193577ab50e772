/*
 * Holds a URL decoded from JSON.
 */
package de.jallalio.model.domain;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Link {

  private static final String JSON_FIELD_URL = "url";

  @JsonCreator
  public static Link create(@JsonProperty(JSON_FIELD_URL) String url) {
    // A null or missing url is replaced by an empty string, so `getUrl` never returns null.
    return new AutoValue_Link(url == null ? "" : url);
  }

  @JsonProperty(JSON_FIELD_URL)
  public abstract String getUrl();

}

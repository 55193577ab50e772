/*
 * Abstract immutable value type for heartbeat settings, made of a data string and a URL. Jackson
 * builds instances through the create factory, which returns the package-private implementation.
 */
package de.jallalio.app.android.domain.model.heartbeat;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HeartbeatConfiguration {


  private static final String JSON_DATA = "data";
  private static final String JSON_URL = "url";

  @JsonProperty(JSON_DATA)
  public abstract String getData();

  @JsonProperty(JSON_URL)
  public abstract String getUrl();

  /**
   * Neither argument is checked, so a missing data or url key yields a null field rather than an
   * error.
   */
  @JsonCreator
  public static HeartbeatConfiguration create(@JsonProperty(JSON_DATA) String jsonData,
                                              @JsonProperty(JSON_URL) String jsonUrl) {
    return new AutoValue_HeartbeatConfiguration(jsonData, jsonUrl);
  }


}

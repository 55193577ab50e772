/*
 * Shared base for the two pin payloads, fixing the JSON keys baseData and pin under which both
 * subclasses serialize their common fields.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

abstract public class AvsPinPayload {

  private static final String JSON_BASE_DATA = "baseData";
  private static final String JSON_PIN = "pin";

  @JsonProperty(JSON_BASE_DATA)
  public abstract BaseData getBaseData();

  @JsonProperty(JSON_PIN)
  public abstract String getPin();
}

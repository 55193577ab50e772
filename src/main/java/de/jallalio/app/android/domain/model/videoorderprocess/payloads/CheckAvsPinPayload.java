/*
 * Pin-check step payload: it inherits the baseData and pin keys and adds an "@class" entry fixed
 * to CheckAvsPinAnswerStep, so each serialized instance names its step type.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
abstract public class CheckAvsPinPayload extends AvsPinPayload {

  private static final String JSON_CLASS = "@class";
  private static final String CLASS_NAME = "CheckAvsPinAnswerStep";

  @JsonCreator
  public static CheckAvsPinPayload create(BaseData baseData, String pin) {
    return new AutoValue_CheckAvsPinPayload(baseData, pin);
  }

  @JsonProperty(JSON_CLASS)
  public String getClassName() {
    return CLASS_NAME;
  }

}

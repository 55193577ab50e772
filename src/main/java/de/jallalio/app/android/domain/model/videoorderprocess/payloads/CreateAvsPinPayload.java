/*
 * Pin-creation step payload: it adds a password key to the inherited baseData and pin, plus an
 * "@class" of CreateAvsPinAnswerStep. create passes its three arguments to the immutable subclass,
 * which rejects any null.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

@AutoValue
abstract public class CreateAvsPinPayload extends AvsPinPayload {

  private static final String JSON_CLASS = "@class";
  private static final String JSON_PASSWORD = "password";
  private static final String CLASS_NAME = "CreateAvsPinAnswerStep";

  @JsonCreator
  public static CreateAvsPinPayload create(BaseData baseData, String pin, String password) {
    return new AutoValue_CreateAvsPinPayload(baseData, pin, password);
  }

  @JsonProperty(JSON_CLASS)
  public String getClassName() {
    return CLASS_NAME;
  }

  @JsonProperty(JSON_PASSWORD)
  public abstract String getPassword();
}

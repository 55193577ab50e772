/*
 * Immutable pin-creation payload holding a BaseData, a pin and a password, all required; the
 * constructor throws NullPointerException naming the first null it meets in that order. toString,
 * equals and hashCode each cover all three fields.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CreateAvsPinPayload extends CreateAvsPinPayload {

  private final BaseData baseData;
  private final String pin;
  private final String password;

  /**
   * Argument order matches CreateAvsPinPayload.create one to one, so the factory passes its
   * parameters straight through.
   */
  AutoValue_CreateAvsPinPayload(
      BaseData baseData,
      String pin,
      String password) {
    if (baseData == null) {
      throw new NullPointerException("Null baseData");
    }
    this.baseData = baseData;
    if (pin == null) {
      throw new NullPointerException("Null pin");
    }
    this.pin = pin;
    if (password == null) {
      throw new NullPointerException("Null password");
    }
    this.password = password;
  }

  @Override
  @JsonProperty("baseData")
  public BaseData getBaseData() {
    return baseData;
  }

  @Override
  @JsonProperty("pin")
  public String getPin() {
    return pin;
  }

  @Override
  @JsonProperty("password")
  public String getPassword() {
    return password;
  }

  @Override
  public String toString() {
    return "CreateAvsPinPayload{"
        + "baseData=" + baseData + ", "
        + "pin=" + pin + ", "
        + "password=" + password
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CreateAvsPinPayload and compares field by field through the getters, so two
    // payloads with the same base data and pin but different passwords are not equal.
    if (o instanceof CreateAvsPinPayload) {
      CreateAvsPinPayload that = (CreateAvsPinPayload) o;
      return (this.baseData.equals(that.getBaseData()))
           && (this.pin.equals(that.getPin()))
           && (this.password.equals(that.getPassword()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.baseData.hashCode();
    h *= 1000003;
    h ^= this.pin.hashCode();
    h *= 1000003;
    h ^= this.password.hashCode();
    return h;
  }

}

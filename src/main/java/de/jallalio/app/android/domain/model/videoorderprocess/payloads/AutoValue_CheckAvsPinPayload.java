/*
 * Immutable pin-check payload pairing a BaseData with a pin. Both are required: the constructor
 * throws NullPointerException if either is null. Equality and hashing span both fields.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_CheckAvsPinPayload extends CheckAvsPinPayload {

  private final BaseData baseData;
  private final String pin;

  AutoValue_CheckAvsPinPayload(
      BaseData baseData,
      String pin) {
    if (baseData == null) {
      throw new NullPointerException("Null baseData");
    }
    this.baseData = baseData;
    if (pin == null) {
      throw new NullPointerException("Null pin");
    }
    this.pin = pin;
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
  public String toString() {
    return "CheckAvsPinPayload{"
        + "baseData=" + baseData + ", "
        + "pin=" + pin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CheckAvsPinPayload) {
      CheckAvsPinPayload that = (CheckAvsPinPayload) o;
      // The constructor guarantees both fields are non-null, so equals is called on them directly;
      // the other side may be any CheckAvsPinPayload.
      return (this.baseData.equals(that.getBaseData()))
           && (this.pin.equals(that.getPin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain as the other values, with BaseData contributing its
    // own field-wise hash.
    int h = 1;
    h *= 1000003;
    h ^= this.baseData.hashCode();
    h *= 1000003;
    h ^= this.pin.hashCode();
    return h;
  }

}

/*
 * Immutable value behind BaseData. The constructor rejects null for the three string fields with a
 * NullPointerException naming the field, while the two int fields take any value. Because of those
 * checks, equals and hashCode call methods on the strings without null guards.
 */
package de.jallalio.app.android.domain.model.videoorderprocess.payloads;

import com.fasterxml.jackson.annotation.JsonProperty;

final class AutoValue_BaseData extends BaseData {

  private final String deliveryType;
  private final String licenseType;
  private final int stbId;
  private final int quality;
  private final String deviceId;

  /**
   * Parameter order here puts quality before deviceId, unlike BaseData.create, which reorders its
   * arguments before calling; keep both in step when adding fields.
   */
  AutoValue_BaseData(
      String deliveryType,
      String licenseType,
      int stbId,
      int quality,
      String deviceId) {
    // Checks run in field order, so with several nulls the message names the first; for example, a
    // null deliveryType and a null deviceId report Null deliveryType.
    if (deliveryType == null) {
      throw new NullPointerException("Null deliveryType");
    }
    this.deliveryType = deliveryType;
    if (licenseType == null) {
      throw new NullPointerException("Null licenseType");
    }
    this.licenseType = licenseType;
    this.stbId = stbId;
    this.quality = quality;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  @Override
  @JsonProperty("deliveryType")
  public String getDeliveryType() {
    return deliveryType;
  }

  @Override
  @JsonProperty("licenseType")
  public String getLicenseType() {
    return licenseType;
  }

  @Override
  @JsonProperty("stbId")
  public int getStbId() {
    return stbId;
  }

  @Override
  @JsonProperty("quality")
  public int getQuality() {
    return quality;
  }

  @Override
  @JsonProperty("deviceId")
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "BaseData{"
        + "deliveryType=" + deliveryType + ", "
        + "licenseType=" + licenseType + ", "
        + "stbId=" + stbId + ", "
        + "quality=" + quality + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any BaseData compares through its getters, so another implementation holding equal values
    // counts as equal.
    if (o instanceof BaseData) {
      BaseData that = (BaseData) o;
      return (this.deliveryType.equals(that.getDeliveryType()))
           && (this.licenseType.equals(that.getLicenseType()))
           && (this.stbId == that.getStbId())
           && (this.quality == that.getQuality())
           && (this.deviceId.equals(that.getDeviceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.deliveryType.hashCode();
    h *= 1000003;
    h ^= this.licenseType.hashCode();
    h *= 1000003;
    h ^= this.stbId;
    h *= 1000003;
    h ^= this.quality;
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    return h;
  }

}

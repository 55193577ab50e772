/*
 * Immutable value behind DeviceInfo. The constructor rejects a null id or name but stores platform
 * and last login as given, so either may be null. equals and hashCode cover all four fields and
 * treat two nulls as equal, so instances can serve as map keys and set members.
 */
package de.jallalio.model.devicemanager;

import java.util.Date;

final class AutoValue_DeviceInfo extends DeviceInfo {

  private final String deviceId;

  private final String deviceName;

  private final Platform platform;

  private final Date lastLogin;

  AutoValue_DeviceInfo(
      String deviceId,
      String deviceName,
      Platform platform,
      Date lastLogin) {
    // DeviceInfo.create turns a null id or name into an empty string first, so these throws only
    // fire for other callers in this package.
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (deviceName == null) {
      throw new NullPointerException("Null deviceName");
    }
    this.deviceName = deviceName;
    this.platform = platform;
    // The Date is stored by reference, so later changes to the caller's Date also change this
    // value and its hash.
    this.lastLogin = lastLogin;
  }

  @Override
  public String getDeviceId() {
    return deviceId;
  }

  @Override
  public String getDeviceName() {
    return deviceName;
  }

  @Override
  public Platform getPlatform() {
    return platform;
  }

  @Override
  public Date getLastLogin() {
    return lastLogin;
  }

  @Override
  public String toString() {
    return "DeviceInfo{deviceId=" + deviceId + ", deviceName=" + deviceName + ", platform=" + platform + ", lastLogin=" + lastLogin
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // Accepts any DeviceInfo, not just this class, and reads the other side through its getters.
      return (this.deviceId.equals(that.getDeviceId()))
          && (this.deviceName.equals(that.getDeviceName()))
          && ((this.platform == null) ? (that.getPlatform() == null) : this.platform.equals(that.getPlatform()))
          && ((this.lastLogin == null) ? (that.getLastLogin() == null) : this.lastLogin.equals(that.getLastLogin()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with null counted as
    // 0; the first step gives 1000003 ^ deviceId.hashCode(), and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.deviceName.hashCode();
    h *= 1000003;
    h ^= (platform == null) ? 0 : this.platform.hashCode();
    h *= 1000003;
    h ^= (lastLogin == null) ? 0 : this.lastLogin.hashCode();
    return h;
  }

}

/*
 * Immutable pair of device list and optional playback limits behind DevicesListInfo. The list must
 * be non-null, and DevicesListInfo.create always supplies one. equals and hashCode combine both
 * fields, and a null playbackLimits matches only null.
 */
package de.jallalio.model.devicemanager;

import java.util.List;

final class AutoValue_DevicesListInfo extends DevicesListInfo {

  private final List<DeviceInfo> devices;

  private final PlaybackLimitsInfo playbackLimits;

  AutoValue_DevicesListInfo(
      List<DeviceInfo> devices,
      PlaybackLimitsInfo playbackLimits) {
    if (devices == null) {
      throw new NullPointerException("Null devices");
    }
    // The list is stored, not copied, so equality follows its current elements.
    this.devices = devices;
    this.playbackLimits = playbackLimits;
  }

  @Override
  public List<DeviceInfo> getDevices() {
    return devices;
  }

  @Override
  public PlaybackLimitsInfo getPlaybackLimits() {
    return playbackLimits;
  }

  @Override
  public String toString() {
    return "DevicesListInfo{devices=" + devices + ", playbackLimits=" + playbackLimits + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DevicesListInfo) {
      DevicesListInfo that = (DevicesListInfo) o;
      return (this.devices.equals(that.getDevices()))
          && ((this.playbackLimits == null) ? (that.getPlaybackLimits() == null) : this.playbackLimits.equals(that.getPlaybackLimits()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // List hashes depend on order, so the same devices in another order give a different hash and
    // are not equal.
    h ^= this.devices.hashCode();
    h *= 1000003;
    h ^= (playbackLimits == null) ? 0 : this.playbackLimits.hashCode();
    return h;
  }

}

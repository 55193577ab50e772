/*
 * Immutable value behind DeviceManagerError, holding a numeric code, a message, an optional device
 * list and the usable devices. The constructor rejects a null message or usable-device list;
 * DeviceManagerError.create substitutes an empty string, an empty list and code 0 for missing
 * input. There is no toString override, so Throwable's form, built from getMessage, is used.
 */
package de.jallalio.model.devicemanager;

import java.util.List;

final class AutoValue_DeviceManagerError extends DeviceManagerError {

  private final int errorCode;

  private final String message;

  private final DevicesListInfo deviceList;

  private final List<DeviceInfo> usableDevices;

  AutoValue_DeviceManagerError(
      int errorCode,
      String message,
      DevicesListInfo deviceList,
      List<DeviceInfo> usableDevices) {
    this.errorCode = errorCode;
    if (message == null) {
      throw new NullPointerException("Null message");
    }
    this.message = message;
    this.deviceList = deviceList;
    if (usableDevices == null) {
      throw new NullPointerException("Null usableDevices");
    }
    // Stored as given; create passes either an unmodifiable view or an empty list.
    this.usableDevices = usableDevices;
  }

  @Override
  public int getErrorCode() {
    return errorCode;
  }

  @Override
  public String getMessage() {
    return message;
  }

  @Override
  public DevicesListInfo getDeviceList() {
    return deviceList;
  }

  @Override
  public List<DeviceInfo> getUsableDevices() {
    return usableDevices;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceManagerError) {
      DeviceManagerError that = (DeviceManagerError) o;
      // Two distinct errors with equal code, message and lists compare equal, whatever their stack
      // traces.
      return (this.errorCode == that.getErrorCode())
          && (this.message.equals(that.getMessage()))
          && ((this.deviceList == null) ? (that.getDeviceList() == null) : this.deviceList.equals(that.getDeviceList()))
          && (this.usableDevices.equals(that.getUsableDevices()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int code is XORed in directly as its own hash.
    h ^= this.errorCode;
    h *= 1000003;
    h ^= this.message.hashCode();
    h *= 1000003;
    h ^= (deviceList == null) ? 0 : this.deviceList.hashCode();
    h *= 1000003;
    h ^= this.usableDevices.hashCode();
    return h;
  }

}

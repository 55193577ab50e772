/*
 * Base for license key results: the DRM scheme UUID, optional DRM properties and an error. Its
 * Parcel format is extended by subclasses, which write their own fields after these.
 */
package de.jallalio.core.player.drm;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.util.ArrayMap;

import java.util.Map;
import java.util.UUID;

public abstract class LicenseKey implements Parcelable {

  protected UUID uuid;
  protected Map<String, String> drmProperties;
  protected Exception error;

  public UUID getUUID() {
    return uuid;
  }

  public Map<String, String> getDrmProperties() {
    return drmProperties;
  }

  public Exception getError() {
    return error;
  }

  protected LicenseKey() {}

  protected LicenseKey(Parcel in) {
    this.uuid = (UUID) in.readSerializable();
    this.error = (Exception) in.readSerializable();
    // Only a positive count creates a map, so a null map and an empty map both come back as null.
    int drmPropertiesSize = in.readInt();
    if (drmPropertiesSize > 0) {
      this.drmProperties = new ArrayMap<String, String>(drmPropertiesSize);
      for (int i = 0; i < drmPropertiesSize; i++) {
        String key = in.readString();
        String value = in.readString();
        this.drmProperties.put(key, value);
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Order must match the Parcel constructor: uuid, error, entry count, then key and value pairs.
    dest.writeSerializable(this.uuid);
    dest.writeSerializable(this.error);
    dest.writeInt(this.drmProperties == null ? 0 : this.drmProperties.size());
    if (this.drmProperties != null) {
      for (Map.Entry<String, String> entry : this.drmProperties.entrySet()) {
        dest.writeString(entry.getKey());
        dest.writeString(entry.getValue());
      }
    }
  }
}

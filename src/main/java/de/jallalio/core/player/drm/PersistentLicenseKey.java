/*
 * License key result identified by a key set id instead of a live session, and unlike the
 * non-persistent key it travels whole through a Parcel. Builder requires both a UUID and a key set
 * id, and the id is appended after the base LicenseKey fields.
 */
package de.jallalio.core.player.drm;

import android.os.Parcel;

import java.util.Map;
import java.util.UUID;

public class PersistentLicenseKey extends LicenseKey {

  private byte[] keySetId;

  public byte[] getKeySetId() {
    return keySetId;
  }

  protected PersistentLicenseKey() {}

  protected PersistentLicenseKey(Parcel in) {
    super(in);
    // Read after super(in) to mirror writeToParcel, which writes the key set id last.
    this.keySetId = in.createByteArray();
  }

  public static final Creator<PersistentLicenseKey> CREATOR = new Creator<PersistentLicenseKey>() {
    @Override
    public PersistentLicenseKey createFromParcel(Parcel source) {
      return new PersistentLicenseKey(source);
    }

    @Override
    public PersistentLicenseKey[] newArray(int size) {
      return new PersistentLicenseKey[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
    dest.writeByteArray(this.keySetId);
  }

  public static final class Builder {

    private final PersistentLicenseKey instance = new PersistentLicenseKey();

    public Builder withUuid(UUID uuid) {
      instance.uuid = uuid;
      return this;
    }

    public Builder withKeySetId(byte[] keySetId) {
      instance.keySetId = keySetId;
      return this;
    }

    public Builder withError(Exception error) {
      instance.error = error;
      return this;
    }

    public Builder withDrmProperties(Map<String, String> drmPersistentProperties) {
      instance.drmProperties = drmPersistentProperties;
      return this;
    }

    public PersistentLicenseKey build() {
      if (instance.uuid == null) {
        throw new IllegalArgumentException("UUID must not be null");
      }
      // Also enforced for error results, so a failed key still needs some key set id to build.
      if (instance.keySetId == null) {
        throw new IllegalArgumentException("KeySetId must not be null");
      }
      return instance;
    }
  }
}

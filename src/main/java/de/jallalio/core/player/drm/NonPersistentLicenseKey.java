/*
 * License key result that also holds the live MediaDrm instance and its session id. Builder fills
 * the fields and requires a UUID, and finalize closes the session and releases the MediaDrm when
 * the key is collected. Only the base LicenseKey fields cross a Parcel, so a copy read back has no
 * MediaDrm or session id.
 */
package de.jallalio.core.player.drm;

import android.media.MediaDrm;
import android.os.Parcel;

import java.util.Map;
import java.util.UUID;

public class NonPersistentLicenseKey extends LicenseKey {

  private MediaDrm mediaDrm;
  private byte[] sessionsId;

  public MediaDrm getMediaDrm() {
    return mediaDrm;
  }

  public byte[] getSessionsId() {
    return sessionsId;
  }

  @Override
  protected void finalize() throws Throwable {
    if (mediaDrm != null) {
      try {
        // The session is closed before release because a released MediaDrm can no longer act on
        // its sessions; an IllegalStateException from either call is ignored.
        if (sessionsId != null) mediaDrm.closeSession(sessionsId);
        mediaDrm.release();
      } catch (IllegalStateException e) {
        // ignore
      }
      mediaDrm = null;
    }
    this.sessionsId = null;
    super.finalize();
  }

  protected NonPersistentLicenseKey() {}

  protected NonPersistentLicenseKey(Parcel in) {
    super(in);
  }

  public static final Creator<NonPersistentLicenseKey> CREATOR = new Creator<NonPersistentLicenseKey>() {
    @Override
    public NonPersistentLicenseKey createFromParcel(Parcel source) {
      return new NonPersistentLicenseKey(source);
    }

    @Override
    public NonPersistentLicenseKey[] newArray(int size) {
      return new NonPersistentLicenseKey[size];
    }
  };

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    super.writeToParcel(dest, flags);
  }

  public static final class Builder {

    private final NonPersistentLicenseKey instance = new NonPersistentLicenseKey();

    public Builder withUuid(UUID uuid) {
      instance.uuid = uuid;
      return this;
    }

    public Builder withError(Exception error) {
      instance.error = error;
      return this;
    }

    public Builder withMediaDrm(MediaDrm mediaDrm) {
      instance.mediaDrm = mediaDrm;
      return this;
    }

    public Builder withSessionId(byte[] sessionId) {
      instance.sessionsId = sessionId;
      return this;
    }

    public Builder withDrmProperties(Map<String, String> drmPersistentProperties) {
      instance.drmProperties = drmPersistentProperties;
      return this;
    }

    /**
     * Only the UUID is checked; error, MediaDrm, session id and properties may stay null.
     */
    public NonPersistentLicenseKey build() {
      if (instance.uuid == null) {
        throw new IllegalArgumentException("UUID must not be null");
      }
      return instance;
    }
  }

}

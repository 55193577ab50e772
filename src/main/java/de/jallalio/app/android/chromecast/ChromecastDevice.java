/*
 * Describes an available cast receiver by id, type, display name and its Play Services CastDevice.
 */
package de.jallalio.app.android.chromecast;

import com.google.android.gms.cast.CastDevice;

/**
 * Describes an available cast device.
 */
public interface ChromecastDevice {

  public String getDeviceId();

  public CastDevice getCastDevice();

  public String getDeviceType();

  public String getFriendlyName();
}

/*
 * Holds a Chromecast device's friendly name, id, type and underlying CastDevice as a plain mutable
 * value object behind the ChromecastDevice interface. Each getter returns whatever was last set
 * and is null until then.
 */
package de.jallalio.app.android.chromecast.mxd;

import com.google.android.gms.cast.CastDevice;

import de.jallalio.app.android.chromecast.ChromecastDevice;

/**
 * MXD Specific Chromecast Device
 * 
 * @see ChromecastDevice
 * 
 */
public class MXDChromecastDevice implements ChromecastDevice {

	private String friendlyName;

	private String deviceId;

	private String deviceType;

	private CastDevice castDevice;

	@Override
	public String getFriendlyName() {
		return friendlyName;
	}

	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public String getDeviceType() {
		return deviceType;
	}

	@Override
	public CastDevice getCastDevice() {
		return castDevice;
	}

	/**
	 * Each setter returns this, so all four can be chained in one expression when building a
	 * device, e.g. new MXDChromecastDevice().setCastDevice(d).setFriendlyName(n).
	 */
	public MXDChromecastDevice setCastDevice(CastDevice castDevice) {
		this.castDevice = castDevice;
		return this;
	}

	public MXDChromecastDevice setFriendlyName(String friendlyName) {
		this.friendlyName = friendlyName;
		return this;
	}

	public MXDChromecastDevice setDeviceId(String deviceId) {
		this.deviceId = deviceId;
		return this;
	}

	public MXDChromecastDevice setDeviceType(String deviceType) {
		this.deviceType = deviceType;
		return this;
	}
}

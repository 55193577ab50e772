package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Represents one of the registered devices.
 */
@AutoValue
public abstract class DeviceInfo {

	/**
	 * JSON property names read by the creator below. Renaming one changes which payload field is
	 * accepted.
	 */
	private static final String JSON_FIELD_DEVICE_ID = "deviceId";
	private static final String JSON_FIELD_DEVICE_NAME = "deviceName";
	private static final String JSON_FIELD_PLATFORM = "platform";
	private static final String JSON_FIELD_LAST_LOGIN = "lastLogin";

	@JsonCreator
	public static DeviceInfo create(
		@JsonProperty(JSON_FIELD_DEVICE_ID) String deviceId,
		@JsonProperty(JSON_FIELD_DEVICE_NAME) String deviceName,
		@JsonProperty(JSON_FIELD_PLATFORM) Platform platform,
		@JsonProperty(JSON_FIELD_LAST_LOGIN) Date lastLogin)
	{
		// A null id or name becomes an empty string because the value class rejects null for both.
		// platform and lastLogin stay nullable.
		deviceId = deviceId == null ? "" : deviceId;
		deviceName = deviceName == null ? "" : deviceName;
		return new AutoValue_DeviceInfo(deviceId, deviceName, platform, lastLogin);
	}

	/**
	 * @return device id.
	 */
	public abstract String getDeviceId();

	/**
	 * @return device name.
	 */
	public abstract String getDeviceName();

	/**
	 * @return the last time user has logged in using this device.
	 */
	public abstract Date getLastLogin();

	/**
	 * @return the type of device.
	 */
	public abstract Platform getPlatform();

}

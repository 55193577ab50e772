package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Contains information about a device manager error.
 */
@AutoValue
public abstract class DeviceManagerError extends Throwable implements Visitable {

	/**
	 * Error code that is received if too many devices are in use.
	 */
	public static final int TOO_MANY_DEVICES = 900001;

	/**
	 * Error code that is received if there are too many connections to the same asset.
	 */
	public static final int TOO_MANY_CONNECTIONS_TO_ASSET = 900002;

	/**
	 * JSON property names read by the creator below.
	 */
	private static final String JSON_FIELD_ERROR_CODE = "errorCode";
	private static final String JSON_FIELD_MESSAGE = "message";
	private static final String JSON_FIELD_DEVICE_LIST = "deviceList";
	private static final String JSON_FIELD_USABLE_DEVICES = "usableDevices";

	/**
	 * A boxed Integer lets a missing errorCode arrive as null. It is then stored as 0, which
	 * matches neither error constant.
	 */
	@JsonCreator
	public static DeviceManagerError create(
		@JsonProperty(JSON_FIELD_ERROR_CODE) Integer errorCode,
		@JsonProperty(JSON_FIELD_MESSAGE) String message,
		@JsonProperty(JSON_FIELD_DEVICE_LIST) DevicesListInfo deviceList,
		@JsonProperty(JSON_FIELD_USABLE_DEVICES) List<DeviceInfo> usableDevices)
	{
		message = message == null ? "" : message;
		// A missing list becomes an empty list, and a present one is wrapped as an unmodifiable
		// view. Changes to the passed list still show through the view.
		return new AutoValue_DeviceManagerError(
			errorCode != null ? errorCode : 0,
			message,
			deviceList,
			usableDevices != null ? Collections.unmodifiableList(usableDevices) : Collections.<DeviceInfo> emptyList());
	}

	/**
	 * The overload is chosen at compile time by this static type, so the error-specific visit
	 * runs.
	 */
	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * @return object that contains information about devices registered by the user and its playback limits.
	 */
	public abstract DevicesListInfo getDeviceList();

	/**
	 * @return error code.
	 */
	public abstract int getErrorCode();

	/**
	 * @return error message.
	 */
	@Override
	public abstract String getMessage();

	/**
	 * @return a list of usable devices.
	 */
	public abstract List<DeviceInfo> getUsableDevices();
}

/*
 * Device list plus playback limits, which Jackson builds through create and which dispatches
 * itself to a Visitor through accept.
 */
package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Collections;
import java.util.List;

/**
 * Represents object that contains information about devices registered by the user and its playback limits.
 */
@AutoValue
public abstract class DevicesListInfo implements Visitable {

	private static final String JSON_FIELD_DEVICES = "devices";
	private static final String JSON_FIELD_PLAYBACK_LIMITS = "playbackLimits";

	@JsonCreator
	public static DevicesListInfo create(
		@JsonProperty(JSON_FIELD_DEVICES) List<DeviceInfo> devices,
		@JsonProperty(JSON_FIELD_PLAYBACK_LIMITS) PlaybackLimitsInfo playbackLimits)
	{
		// A missing or null devices array becomes an empty list, so getDevices never returns null;
		// a present list is wrapped read-only as a view, so changes to the caller's list still
		// show through.
		return new AutoValue_DevicesListInfo(devices != null ? Collections.unmodifiableList(devices) : Collections.<DeviceInfo> emptyList(), playbackLimits);
	}

	@Override
	public void accept(Visitor visitor) {
		// Overload resolution on the static type of this selects visit(DevicesListInfo).
		visitor.visit(this);
	}

	public abstract List<DeviceInfo> getDevices();

	public abstract PlaybackLimitsInfo getPlaybackLimits();

}

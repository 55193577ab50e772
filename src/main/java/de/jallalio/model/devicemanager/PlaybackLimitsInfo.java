package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

/**
 * Represents object that contains information about the device limits.
 */
@AutoValue
public abstract class PlaybackLimitsInfo implements Visitable {

	private static final String JSON_FIELD_ADD = "add";
	private static final String JSON_FIELD_REMOVE = "remove";

	@JsonCreator
	public static PlaybackLimitsInfo create(
		@JsonProperty(JSON_FIELD_ADD) PlaybackLimitInfo add,
		@JsonProperty(JSON_FIELD_REMOVE) PlaybackLimitInfo remove)
	{
		// Both sides pass through unchanged, including null, so callers must null-check getAdd and
		// getRemove.
		return new AutoValue_PlaybackLimitsInfo(add, remove);
	}

	@Override
	public void accept(Visitor visitor) {
		visitor.visit(this);
	}

	/**
	 * @return limit information for adding devices.
	 */
	public abstract PlaybackLimitInfo getAdd();

	/**
	 * @return limit information for removing devices.
	 */
	public abstract PlaybackLimitInfo getRemove();

}

package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.auto.value.AutoValue;

import java.util.Date;

/**
 * Represents object that contains information about a specific playback limit.
 */
@AutoValue
public abstract class PlaybackLimitInfo {

	private static final String JSON_FIELD_LIMIT = "limit";
	private static final String JSON_FIELD_REMAINING = "remaining";
	private static final String JSON_FIELD_DISABLED_UNTIL = "disabledUntil";

	/**
	 * A missing limit or remaining defaults to 0, so an absent value reads the same as a real 0.
	 * disabledUntil stays nullable.
	 */
	@JsonCreator
	public static PlaybackLimitInfo create(
		@JsonProperty(JSON_FIELD_LIMIT) Integer limit,
		@JsonProperty(JSON_FIELD_REMAINING) Integer remaining,
		@JsonProperty(JSON_FIELD_DISABLED_UNTIL) Date disabledUntil)
	{
		return new AutoValue_PlaybackLimitInfo(
			limit != null ? limit : 0,
			remaining != null ? remaining : 0,
			disabledUntil);
	}

	/**
	 * @return date until which this limit is disabled.
	 */
	public abstract Date getDisabledUntil();

	public abstract int getLimit();

	/**
	 * @return remaining amount of this limit.
	 */
	public abstract int getRemaining();

}

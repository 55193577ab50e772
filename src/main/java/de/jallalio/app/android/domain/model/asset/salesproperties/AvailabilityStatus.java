/*
 * Maps lowercase wire strings such as "soonavailable" to availability constants through
 * fromString, which Jackson uses as the creator when deserializing this enum.
 */
package de.jallalio.app.android.domain.model.asset.salesproperties;

import com.fasterxml.jackson.annotation.JsonCreator;

@SuppressWarnings("unused")
public enum AvailabilityStatus {
	AVAILABLE("available"),
	SOON_AVAILABLE("soonavailable"),
	IN_FUTURE_AVAILABLE("infutureavailable"),
	NOT_AVAILABLE("notavailable"),
	STB_ONLY("stbonly");

	private String mStatus;

	private AvailabilityStatus(String name) {
		mStatus = name;
	}

	@JsonCreator
	public static AvailabilityStatus fromString(String data) {
		for (AvailabilityStatus status : AvailabilityStatus.values()) {
			if (status.mStatus.equals(data)) {
				return status;
			}
		}
		// This enum has no fallback constant, so any unmatched string, including null, throws
		// IllegalStateException out of the creator; the message names the rejected string.
		throw new IllegalStateException(String.format("No Status for '%s' defined", data));
	}
}

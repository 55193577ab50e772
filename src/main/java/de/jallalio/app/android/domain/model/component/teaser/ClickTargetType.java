/*
 * Maps the click-target label of a teaser in JSON to one of four constants.
 */
package de.jallalio.app.android.domain.model.component.teaser;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum ClickTargetType {
	ASSET("Asset"),
	BUNDLE("Bundle"),
	MULTI_ASSET("Multiasset"),
	INACTIVE("inactive");

	private String asset;

	private ClickTargetType(final String asset) {
		this.asset = asset;
	}

	@JsonCreator
	public static ClickTargetType fromValue(final String value) {
		// The match is exact and case-sensitive, so "Asset" gives ASSET but "asset", or any
		// unknown label, throws IllegalStateException.
		for (final ClickTargetType targetType : values()) {
			if (targetType.asset.equals(value)) {
				return targetType;
			}
		}

		throw new IllegalStateException(String.format("unknown asset type %s", value));
	}
}

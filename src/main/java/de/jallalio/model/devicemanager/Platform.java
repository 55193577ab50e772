/*
 * Device platforms, each tied to the lowercase name used in JSON.
 */
package de.jallalio.model.devicemanager;

import com.fasterxml.jackson.annotation.JsonCreator;

public enum Platform {

	MOBILE("mobile"),
	WEB("web"),
	OTT("ott"),
	OTT_LIGHTHOUSE("ott_lighthouse");

	private String platform;

	private Platform(String platform) {
		this.platform = platform;
	}

	/**
	 * Exact, case-sensitive match on that name; an unknown or null name throws
	 * IllegalArgumentException instead of returning null.
	 */
	@JsonCreator
	public static Platform fromString(String platformName){
		for (Platform platform : Platform.values()) {
			if (platform.platform.equals(platformName)) {
				return platform;
			}
		}

		throw new IllegalArgumentException(String.format("Cannot find Platform '%s'", platformName));
	}

	public String getPlatform() {
		return platform;
	}

}

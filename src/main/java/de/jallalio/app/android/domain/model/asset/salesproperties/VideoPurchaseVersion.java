/*
 * Describes one purchasable version of a video by its language list and two flags, which mirror
 * the flags kept per offer in SalesProperties.
 */
package de.jallalio.app.android.domain.model.asset.salesproperties;

import java.util.Collections;
import java.util.List;

@SuppressWarnings("unused")
public class VideoPurchaseVersion {
	/**
	 * Defaults to an immutable empty list, so reads before any set give no languages, and adding
	 * to that list throws UnsupportedOperationException.
	 */
	private List<String> languageList = Collections.emptyList();
	private boolean green;
	private boolean userHasActiveLicense;

	public List<String> getLanguageList() {
		return languageList;
	}

	public void setLanguageList(List<String> languageList) {
		this.languageList = languageList;
	}

	public boolean isGreen() {
		return green;
	}

	public void setGreen(boolean green) {
		this.green = green;
	}

	public boolean isUserHasActiveLicense() {
		return userHasActiveLicense;
	}

	public void setUserHasActiveLicense(boolean userHasActiveLicense) {
		this.userHasActiveLicense = userHasActiveLicense;
	}
}

/*
 * Download quality levels, each tied to a fixed number.
 */
package de.jallalio.app.android.domain.model.download;

public enum DownloadVideoQuality {
	SD(3),
	HD(6);
	
	private int numVal;

	DownloadVideoQuality(final int numVal) {
		this.numVal = numVal;
	}

	/**
	 * Linear search over the constants that returns null, not an exception, for an unmatched
	 * number such as 4.
	 */
	public static DownloadVideoQuality fromNumVal(final int numVal) {
		for (final DownloadVideoQuality quality : DownloadVideoQuality.values()) {
			if (quality.numVal == numVal) {
				return quality;
			}
		}
		return null;
	}

	public int getNumVal() {
		return numVal;
	}
}

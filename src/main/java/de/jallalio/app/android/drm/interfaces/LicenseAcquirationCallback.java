package de.jallalio.app.android.drm.interfaces;

/**
 * Interface to get the information that a licence has been installed, or it was not possible to acquire one
 */
public interface LicenseAcquirationCallback {
	public void licenseInstalled();

	/**
	 * Called instead of licenseInstalled when no license could be acquired.
	 */
	public void error();
}

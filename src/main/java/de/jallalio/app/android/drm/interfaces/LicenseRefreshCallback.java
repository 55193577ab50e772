package de.jallalio.app.android.drm.interfaces;

import de.jallalio.app.android.drm.DRMDownloadNotFoundException;
import de.jallalio.app.android.drm.DrmException;

/**
 * Interface for LicenseRefresher Submission to get the {@link DRMDownloadNotFoundException} in case that the
 * License not exist
 */
public interface LicenseRefreshCallback {

	/**
	 * Deletes the download synchronously and throws DRMDownloadNotFoundException when no download
	 * exists for the id.
	 */
	public void deleteDownloadSync(int activityId) throws DRMDownloadNotFoundException, DrmException;
}

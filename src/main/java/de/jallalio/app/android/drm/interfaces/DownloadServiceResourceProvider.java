/*
 * Supplies a download service with two int values for cases where a download is not possible, plus
 * an episode title.
 */
package de.jallalio.app.android.drm.interfaces;

public interface DownloadServiceResourceProvider {

	// DownloadService
	public int getDrmDownloadNotPossibleDrm();

	public int getDrmDownloadNotPossibleIllegalArgument();

	/**
	 * Has no public modifier but is still public, as every interface method is.
	 */
	String getEpisodeTitle(int seasonNumber, int number);
}

/*
 * Supplies the icon and texts that a download notification shows: the starting, completed, error
 * and paused messages, an episode title and a progress line.
 */
package de.jallalio.app.android.drm.interfaces;

public interface DownloadNotificationManagerResourcesProvider {

	/**
	 * Returns an int and not a drawable, so the caller resolves it itself.
	 */
	public int getIcDlNotification();

	public CharSequence getStartingDownload();

	public CharSequence getDownloadCompleted();

	public CharSequence getDownloadError();

	/**
	 * Builds the title from the season number and the episode number.
	 */
	public String getEpisodeTitle(int seasonNumber, int number);

	public CharSequence getDownloadPaused();

	/**
	 * Takes the percentage as an int and returns a ready-made text to display.
	 */
	public CharSequence getDownloadProgressPercent(int progressPercentage);

}

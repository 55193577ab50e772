/*
 * Declares the control surface for downloads: starting, pausing, resuming, deleting and completing
 * downloads, cleaning them up and updating a license date. Most request methods take a
 * DownloadCallback that receives the outcome later, and any of them may throw DownloadException.
 * Two listener types can be registered and removed in pairs, so callers can follow download state
 * and content changes. Initialisation is exposed through a CountDownLatch that callers can wait
 * on.
 */
package de.jallalio.app.android.drm.interfaces;

import de.jallalio.app.android.drm.DownloadException;
import de.jallalio.app.android.persistence.DownloadTask;

import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CountDownLatch;

public interface DownloadControllerInterface {
	public void requestResumeDownload(int downloadId, DownloadCallback<Void> callback) throws DownloadException;
	/**
	 * The callback's result type is left open, so the caller must know what the implementation
	 * delivers.
	 */
	public void requestDownloadInfo(int downloadId, DownloadCallback<?> callback) throws DownloadException;
	/**
	 * The callback receives a List of Integer values on success.
	 */
	public void requestCleanDownloads(DownloadCallback<List<Integer>> callback) throws DownloadException;
	public void startDownload(DownloadTask downloadData, DownloadCallback<Void> callback) throws DownloadException;
	public void requestPauseDownload(int downloadId, DownloadCallback<Void> callback) throws DownloadException;
	/**
	 * Takes no callback, so a failure can only surface as a DownloadException thrown from the call
	 * itself.
	 */
	public void startPausedDownloads() throws DownloadException;
	public void pauseDownloads() throws DownloadException;
	public void deleteDownload(int downloadId, DownloadCallback<Void> callback) throws DownloadException;
	/**
	 * Only an id is passed, and no callback, so completion is fire-and-forget from the caller's
	 * side.
	 */
	public void setDownloadCompletedAsync(int downloadId) throws DownloadException;
	public int getNumberOfDownloadingDownloads();
	public int getNumberOfDownloads();
	/**
	 * A CountDownLatch opens only once and stays open after that, so code can call await on it
	 * before using the controller and returns at once if initialisation has already finished.
	 */
	public CountDownLatch getInitLock();
	public void addDownloadListener(DownloadListener downloadListener);
	public void requestUpdateLicenseValidDate(int downloadId, Date validDate, DownloadCallback<Void> callback) throws DownloadException;
	/**
	 * The element type is left open as a wildcard.
	 */
	public Collection<?> getDownloadStates();
	/**
	 * Each listener added here should later be handed to removeDlcListener.
	 */
	public void addDlcListener(DownloadContentListener downloadContentListener);
	public void removeDlcListener(DownloadContentListener downloadContentListener);
	public void removeDownloadListener(DownloadListener downloadListener);
	public long getCurrentStorageNeedsByte();

	/**
	 * Carries no data, so a listener has to query the controller itself once it is notified.
	 */
	public static interface DownloadContentListener {
		public void notifyOnContentUpdate();
	}
}

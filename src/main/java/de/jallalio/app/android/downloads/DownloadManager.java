/*
 * Contract for controlling downloads by asset id: starting from Metadata or from an activity,
 * stopping, resuming, deleting one or all, reading DownloadInformation directly or as rx
 * Observables, checking the total limit and storage needs, and hearing of playback start and
 * finish.
 */
package de.jallalio.app.android.downloads;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.download.Metadata;

import java.util.List;

import rx.Observable;

public interface DownloadManager {
	/**
	 * Interface fields, hence public static final constants shared by every implementation.
	 */
	int MAX_ACTIVE_DLs = 2;
	int MAX_TOTAL_DLs = 25;

	void start(Metadata metadata);

	void start(FragmentActivity fragmentManager, long assetId);

	void start(FragmentActivity fragmentManager, long assetId, boolean allowOverMobile);

	void stop(long assetId);

	void resume(long assetId);

	void delete(long assetId);

	void deleteAllDownloads();

	DownloadInformation getByAssetId(long assetId);

    Observable<? extends DownloadInformation> getAssetStatusObservable(long assetId);

	Observable<? extends DownloadInformation> getAllStatusObservable();

	List<DownloadInformation> getAll();

	boolean hasReachedMaxTotal();

	long getCurrentStorageNeedsByte();

	void notifyPlaybackStarted(long assetId);

	void notifyPlaybackFinished();

	boolean needsOnlineLicenseRefresh();
}

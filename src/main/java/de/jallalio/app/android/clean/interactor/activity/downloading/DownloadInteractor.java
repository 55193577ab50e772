package de.jallalio.app.android.clean.interactor.activity.downloading;

/**
 * Starts, stops, resumes and deletes the download of an asset from the screen of an activity.
 */
public interface DownloadInteractor {

    /**
     * @param allowOverMobile whether the download may run without wifi
     */
    void start(long assetId, boolean allowOverMobile);

    void stop(long assetId);

    void resume(long assetId);

    void delete(long assetId);

    /**
     * True while a download of the asset is queued, running, waiting or paused.
     */
    boolean isDownloading(long assetId);
}

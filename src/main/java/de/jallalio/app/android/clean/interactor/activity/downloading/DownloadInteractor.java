package de.jallalio.app.android.clean.interactor.activity.downloading;

/**
 * Starts, stops, resumes and deletes the download of an asset from the screen of an activity.
 */
public interface DownloadInteractor {

    /**
     * @param allowOverMobile whether the download may run without wifi
     */
    void start(int assetId, boolean allowOverMobile);

    void stop(int assetId);

    void resume(int assetId);

    void delete(int assetId);

    /**
     * True while a download of the asset is queued, running, waiting or paused.
     */
    boolean isDownloading(int assetId);
}

/*
 * Defines the contract between a download button view and its presenter. The view has setters for
 * each download phase plus displayDownloadState, which takes one of the integer UI codes. Its
 * callbacks report taps back to the presenter. The presenter receives the asset id, the resumable
 * flag and progress updates.
 */
package de.jallalio.app.android.ui.downloads;

import de.jallalio.app.android.clean.common.mvp.MVPView;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.common.mvp.ViewPresenter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Download button - depending on the current state of download, shows different icon.
 */
public interface DownloadButton extends MVPView {

    /**
     * Integer codes returned by the presenter's click handling and passed to displayDownloadState.
     */
    int NO_STATE = 0;
    int DOWNLOAD_ACTIVE = 1;
    int DOWNLOAD_PAUSED = 2;
    int NO_WIFI = 3;
    int DOWNLOAD_DUPLICATE = 4;

    /**
     * With SOURCE retention, the annotation exists only at compile time and is absent at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface DownloadUIState{}

    interface PresenterCallbacks {
        void onDownloadStateChangeRequest();
    }

    void setProgress(int progress);
    void toggleLabel();

    void setDownloadNotStarted();
    void setDownloadWaiting();
    void setDownloadEnqueued();
    void setDownloadPaused();
    /**
     * showTotalBytes tells the view whether to display totalBytes along with progressBytes.
     */
    void setDownloadRunning(boolean showTotalBytes, long progressBytes, long totalBytes);
    void setDownloadCompleted(boolean isPlayDisabled);
    void setDownloadError();

    @DownloadUIState void displayDownloadState(int state);

    void setCallbacks(PresenterCallbacks callbacks);

    interface Presenter extends ViewPresenter<DownloadButton> {
        void setButtonResumable(boolean isResumable);

        void setAssetId(long assetId);

        /**
         * downloadProgress is a fraction from 0 to 1, while the two byte counts are absolute
         * values.
         */
        void setDownloadProgress(DownloadState internalDownloadState, long downloadProgressBytes,double downloadProgress, long downloadTotalBytes);

        boolean viewAttached();
    }
}

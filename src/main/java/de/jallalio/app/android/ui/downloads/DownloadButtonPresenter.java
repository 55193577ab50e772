/*
 * Drives a download button from cached download data and turns taps into download commands.
 * setDownloadProgress stores the latest state, byte counts and fraction, then redraws the attached
 * view. onViewAttached redraws from the same cached values and registers this presenter as the
 * view's callback target. A tap calls onDownloadStateChangeRequest, which makes
 * changeDownloadState issue start, stop, resume or restart on the DownloadInteractor. The
 * resulting UI code is passed back to the view.
 */
package de.jallalio.app.android.ui.downloads;

import timber.log.Timber;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.interactor.activity.downloading.DownloadInteractor;
import de.jallalio.app.android.downloads.DownloadState;
import de.jallalio.common.mvp.BaseViewPresenter;
import de.jallalio.common.utilities.Preconditions;
import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

public class DownloadButtonPresenter extends BaseViewPresenter<de.jallalio.common.mvp.Presenter, DownloadButton> implements DownloadButton.Presenter, DownloadButton.PresenterCallbacks {

    /**
     * Marks an asset id that was never set. changeDownloadState refuses to run while assetId still
     * holds it.
     */
    private static final int EMPTY_ASSET_ID = -1;
    /**
     * Equal to 100,000,000 bytes. Totals at or above this are shown to the user while running.
     */
    private static final long THRESHOLD_SHOW_TOTAL_BYTES = 100000000L;
    /**
     * When true, the duplicate-download check in changeDownloadState is skipped.
     */
    private boolean isResumable = false;
    private DownloadInteractor downloadInteractor;
    private ConnectivityInteractor connectivityInteractor;
    private DownloadState internalDownloadState;
    private long downloadProgressBytes;
    private long downloadTotalBytes;
    private double downloadProgress;
    private long assetId;
    private boolean downloadIsPlayDisabled;
    private ToggleRouter toggleRouter;

    /**
     * This constructor sets assetId to the empty marker, so setAssetId must be called before the
     * first tap. internalDownloadState stays null, which renders as "not started".
     */
    DownloadButtonPresenter(DownloadInteractor downloadInteractor, ConnectivityInteractor connectivityInteractor, ToggleRouter toggleRouter) {
        this.downloadInteractor = downloadInteractor;
        this.connectivityInteractor = connectivityInteractor;
        assetId = EMPTY_ASSET_ID;
        this.toggleRouter = toggleRouter;
    }

    public DownloadButtonPresenter(DownloadInteractor downloadInteractor, ConnectivityInteractor connectivityInteractor, ToggleRouter toggleRouter, long assetId, boolean downloadIsPlayDisabled) {
        this.downloadInteractor = downloadInteractor;
        this.connectivityInteractor = connectivityInteractor;
        this.toggleRouter = toggleRouter;
        this.assetId = assetId;
        this.downloadIsPlayDisabled = downloadIsPlayDisabled;
    }

    DownloadButtonPresenter(DownloadInteractor downloadInteractor, ConnectivityInteractor connectivityInteractor, ToggleRouter toggleRouter, long assetId, boolean downloadIsPlayDisabled, DownloadState internalDownloadState, long downloadProgressBytes, long downloadTotalBytes, double downloadProgress){
        this.downloadInteractor = downloadInteractor;
        this.connectivityInteractor = connectivityInteractor;
        this.toggleRouter = toggleRouter;
        this.assetId = assetId;
        this.downloadIsPlayDisabled = downloadIsPlayDisabled;
        this.internalDownloadState = internalDownloadState;
        this.downloadProgressBytes = downloadProgressBytes;
        this.downloadTotalBytes = downloadTotalBytes;
        this.downloadProgress = downloadProgress;
    }

    @Override
    public void onViewAttached(DownloadButton view) {
        super.onViewAttached(view);
        view.setCallbacks(this);
        showButtonProgress();
    }

    @Override
    public void onViewDetached(DownloadButton view) {
        // Clearing the callbacks stops a detached view from reaching this presenter.
        super.onViewDetached(view);
        view.setCallbacks(null);
    }

    @Override
    public void setButtonResumable(boolean resumable) {
        isResumable = resumable;
    }

    @Override
    public void setAssetId(long assetId) {
        this.assetId = assetId;
    }

    @Override
    public void setDownloadProgress(DownloadState internalDownloadState, long downloadProgressBytes, double downloadProgress, long downloadTotalBytes) {
        this.internalDownloadState = internalDownloadState;
        this.downloadProgressBytes = downloadProgressBytes;
        this.downloadProgress = downloadProgress;
        this.downloadTotalBytes = downloadTotalBytes;
        showButtonProgress();
    }

    /**
     * Update the UI to display the new changed download state.
     */
    @Override
    public void onDownloadStateChangeRequest() {
        requireView().displayDownloadState(changeDownloadState());
    }

    @Override
    public boolean viewAttached() {
        return super.isViewAttached();
    }

    /**
     * Handles button clicks: resolves the current download state of the
     * asset and starts/stops/resumes/restarts the download with the
     * respective {@link DownloadInteractor} method.
     *
     * @return  returns an UI state to be displayed to
     *          the user, matching the possible action
     *
     */
    private @DownloadButton.DownloadUIState int changeDownloadState() {
        Preconditions.checkState(assetId != EMPTY_ASSET_ID, "asset ID has not been set");
        // A duplicate is reported only when the toggle is off, the button is not resumable and the
        // interactor already reports this asset downloading. In that case nothing is started or
        // stopped.
        if(!toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop) && !isResumable && downloadInteractor.isDownloading(assetId)){
            return DownloadButton.DOWNLOAD_DUPLICATE;
        }
        // No known state means nothing was downloaded yet, so a fresh download is started.
        if (internalDownloadState == null) {
            downloadInteractor.start(assetId, false);
            return DownloadButton.NO_STATE;
        }

        Timber.d("onClick: dl state=%s", internalDownloadState.toString());

        // Example: ACTIVE_RUNNING stops the download and returns DOWNLOAD_PAUSED, while PAUSED
        // resumes it and returns DOWNLOAD_ACTIVE. COMPLETED, REMOVED and any other state trigger
        // no interactor call.
        switch (internalDownloadState) {
            case ENQUEUED:
            case ACTIVE_RUNNING:
                downloadInteractor.stop(assetId);
                return DownloadButton.DOWNLOAD_PAUSED;
            case PAUSED:
                downloadInteractor.resume(assetId);
                return DownloadButton.DOWNLOAD_ACTIVE;
            case ACTIVE_WAITING:
                downloadInteractor.resume(assetId);
                return DownloadButton.DOWNLOAD_ACTIVE;
            case LICENSE_INVALID:
                return restartDownloadIfWifiEnabled();
            case FAILED:
                return restartDownloadIfWifiEnabled();
            case COMPLETED:
            case REMOVED:
                return DownloadButton.NO_STATE;
            default:
                return DownloadButton.NO_STATE;
        }
    }

    private void showButtonProgress() {
        DownloadButton view = requireView();
        // After this check, the null branch only shows "not started". Any other state sets the
        // percentage and label first, then calls the setter for that phase.
        Preconditions.checkNotNull(view, "No view attached to the DownloadButtonPresenter");
        Timber.d("Changing DownloadState of %s to: %s", assetId, internalDownloadState);
        if (internalDownloadState == null) {
            view.setDownloadNotStarted();
        }
        else {
            view.setProgress(calculateProgress());
            view.toggleLabel();
            switch (internalDownloadState) {
                case ENQUEUED:
                    view.setDownloadEnqueued();
                    break;
                case ACTIVE_RUNNING:
                    // Example: a total of 250,000,000 bytes gives true, while 50,000,000 gives
                    // false.
                    boolean showTotalBytes = downloadTotalBytes >= THRESHOLD_SHOW_TOTAL_BYTES;
                    view.setDownloadRunning(showTotalBytes, downloadProgressBytes, downloadTotalBytes);
                    break;
                case PAUSED:
                    view.setDownloadPaused();
                    break;
                case ACTIVE_WAITING:
                    view.setDownloadWaiting();
                    break;
                case LICENSE_INVALID:
                case FAILED:
                    view.setDownloadError();
                    break;
                case COMPLETED:
                    view.setDownloadCompleted(downloadIsPlayDisabled);
                    break;
                default:
                    break;
            }
        }
    }

    private int calculateProgress() {
        // Example: 0.456 becomes 45.6, plus 0.5 gives 46.1, and the cast truncates that to 46.
        return (int) (100 * downloadProgress + 0.5);  //round here as value is given in 0..1 range
    }

    @DownloadButton.DownloadUIState
    private int restartDownloadIfWifiEnabled() {
        // On Wi-Fi, the old download is deleted before starting again, so the new start does not
        // reuse it. Off Wi-Fi, nothing is touched and NO_WIFI is returned.
        if (connectivityInteractor.isOnWifi()) {
            downloadInteractor.delete(assetId);
            downloadInteractor.start(assetId, false);
            return DownloadButton.NO_STATE;
        }
        return DownloadButton.NO_WIFI;
    }

}

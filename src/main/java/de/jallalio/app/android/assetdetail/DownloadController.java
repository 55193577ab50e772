/*
 * Connects an asset detail screen to the application's DRM download controller for one video
 * asset. startDownload tracks the event and opens the order process dialog, while pauseDownload
 * and resumeDownload forward the asset's ID with callbacks that report failures. As a
 * DownloadListener it receives collections of download states and passes the one matching the
 * current asset to a progress indicator. update(VideoAsset, DownloadButtonProgressIndicator) sets
 * up the indicator and the listener and must run before progress is shown; cancelDownloadUpdates
 * drops the indicator again.
 */
package de.jallalio.app.android.assetdetail;

import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.drm.DownloadException;
import de.jallalio.app.android.drm.DrmDownloadState;
import de.jallalio.app.android.drm.interfaces.DownloadCallback;
import de.jallalio.app.android.drm.interfaces.DownloadControllerInterface;
import de.jallalio.app.android.drm.interfaces.DownloadListener;
import de.jallalio.app.android.tracking.JallalioTrackingController;
import de.jallalio.app.android.tracking.VideoOrderProcessTrackingContainer;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.Collection;
import java.util.Iterator;

/**
 * Controls everything asset download related.
 */
public class DownloadController implements DownloadListener {
    /**
     * The application's DRM download controller; every pause, resume and listener registration
     * call goes through it.
     */
    private final DownloadControllerInterface downloadController;

    private VideoAsset mVideoAsset;

    private final boolean mIsKidsContent;

    private DownloadButtonProgressIndicator mProgressIndicator;

    private boolean mDownloadActive = false;

    public DownloadController(FragmentActivity context, VideoAsset videoAsset) {
        this(context, videoAsset, false);
    }

    /**
     * Default constructor for {@link DownloadController}.
     *
     * @param context the context this class is used.
     * @param videoAsset video asset containing the asset to be downloaded.
     * @param isKidsContent whether the asset belongs to kids or main.
     */
    public DownloadController(FragmentActivity context, VideoAsset videoAsset, boolean isKidsContent) {
        this.mVideoAsset = videoAsset;
        final JallalioApplication mJallalioApplication = JallalioApplication.getApp();
        downloadController = mJallalioApplication.getDrmPlayerComponent()
                .getDownloadController();
        mIsKidsContent = isKidsContent;
    }

    /**
     * Default constructor for {@link DownloadController}.
     *
     * @param context the context this class is used.
     */
    public DownloadController(FragmentActivity context, boolean isKidsContent) {
        // This constructor leaves the asset null. startDownload does nothing, and pause and resume
        // need an asset set through update first.
        final JallalioApplication mJallalioApplication = JallalioApplication.getApp();
        downloadController = mJallalioApplication.getDrmPlayerComponent()
                .getDownloadController();
        mIsKidsContent = isKidsContent;
    }

    public void update(VideoAsset videoAsset, DownloadButtonProgressIndicator progressIndicator) {
        this.mVideoAsset = videoAsset;
        mProgressIndicator = progressIndicator;
        // Registers this object for download events; progress reaches the indicator only after
        // this call.
        downloadController.addDownloadListener(this);
    }

    public void update(VideoAsset videoAsset) {
        this.mVideoAsset = videoAsset;
    }

    public void cancelDownloadUpdates() {
        // Stops forwarding progress to the view. The listener stays registered with the download
        // controller, so events still arrive and are ignored.
        mProgressIndicator = null;
    }

    /**
     * Starts the download for the given asset by opening a dialog containing information about
     * the download.
     *
     * @param fragmentActivity the {@link FragmentActivity} that currently is active
     */
    public void startDownload(FragmentActivity fragmentActivity) {
        if (mVideoAsset != null) {
            // Tracking happens before the order dialog opens, and both are skipped when no asset
            // is set.
            doTracking();

            MxdFragmentVideoOrderProcessDialog videoOrderProcessDialogFragment = MxdFragmentVideoOrderProcessDialog
                    .newInstance(mVideoAsset, mVideoAsset.getId(), 1, mVideoAsset.getTitle(), mIsKidsContent);
            videoOrderProcessDialogFragment.show(fragmentActivity.getSupportFragmentManager(),
                    MxdFragmentVideoOrderProcessDialog.class.getSimpleName());
        }
    }

    public void pauseDownload() {
        try {
            // A pause failure is only logged; the user sees no message.
            downloadController.requestPauseDownload(mVideoAsset.getId(),
                    new DownloadCallback<Void>() {

                        @Override
                        public void success(Void aVoid) {
                            // No post handling required here
                        }

                        @Override
                        public void failure(int code) {
                            DebuggingUtils.e(this, "Could not pause download with error" + code);
                        }
                    });
        } catch (DownloadException e) {
            e.printStackTrace();
        }
    }

    public void resumeDownload() {
        try {
            downloadController.requestResumeDownload(mVideoAsset.getId(),
                    new DownloadCallback<Void>() {

                        @Override
                        public void success(Void aVoid) {
                            // No post handle required here
                        }

                        @Override
                        public void failure(int code) {
                            // Unlike pause, a failed resume shows the user a toast before logging.
                            Toast.makeText(
                                            JallalioApplication.getApp().getApplicationContext(),
                                            R.string.download_started_failed,
                                            Toast.LENGTH_LONG)
                                    .show();
                            DebuggingUtils.e(this, "Could not resume download with error" + code);
                        }
                    });
        } catch (DownloadException e) {
            DebuggingUtils.e(this, "Could not resume download", e);
        }
    }

    /**
     * Performs all tracking for starting a new download.
     */
    private void doTracking() {
        JallalioTrackingController trackingComponent = JallalioApplication.getApp().getTrackingComponent();

        // Asset type 1 is tracked as a multi-asset detail download, and types 0 and 2 as a plain
        // asset detail download. Any other type skips this engagement event, but the order process
        // start below is still tracked.
        if (mVideoAsset.getAssetType() == 1) {
            trackingComponent.trackAssetEngagementAssetDownloadingMultiAssetDetail();
        } else if (mVideoAsset.getAssetType() == 0 || mVideoAsset.getAssetType() == 2) {
            trackingComponent.trackAssetEngagementAssetDownloadingAssetDetail();
        }

        VideoOrderProcessTrackingContainer container = new VideoOrderProcessTrackingContainer(mVideoAsset);
        // The order process start is tracked with Chromecast marked as not displayed.
        container.setChromeCastDisplayed(false);

        trackingComponent.trackVideoOrderProcessStart(false, container);
    }

    @Override
    public void downloadProgressChanged(Collection<DrmDownloadState> downloadStates) {
        // Progress updates and list changes share one handler, so the indicator receives both
        // kinds of event the same way.
        updateProgress(downloadStates);
    }

    @Override
    public void downloadsChanged(Collection<DrmDownloadState> downloadStates) {
        updateProgress(downloadStates);
    }

    private void updateProgress(Collection<DrmDownloadState> downloadStates) {
        if (mVideoAsset != null) {
            int assetId = mVideoAsset.getId();

            for (DrmDownloadState downloadState : downloadStates) {
                // States with no download or no asset ID are skipped. For asset 42 and states for
                // assets 7 and 42, only the state for 42 reaches the indicator, and the loop stops
                // at that first match even when no indicator is set.
                if (downloadState.getDownload() != null && downloadState.getDownload().getAssetId() != null
                        && downloadState.getDownload().getAssetId().intValue() == assetId) {
                    if (mProgressIndicator != null) {
                        mProgressIndicator.updateProgress(downloadState);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Implemented by the view that shows download progress for one asset; updateProgress passes it
     * each state that matches that asset.
     */
    public interface DownloadButtonProgressIndicator {
        void updateProgress(DrmDownloadState downloadState);
    }

}

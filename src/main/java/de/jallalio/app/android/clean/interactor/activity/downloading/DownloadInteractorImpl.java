package de.jallalio.app.android.clean.interactor.activity.downloading;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.app.android.downloads.DownloadInformation;
import de.jallalio.app.android.downloads.DownloadManager;
import de.jallalio.features.toggles.ToggleRouter;

/**
 * With the new video order process enabled a download starts through the downloading
 * orchestrator, otherwise through the download manager's own order dialog.
 */
public class DownloadInteractorImpl implements DownloadInteractor {

    private final FragmentActivity activity;
    private final DownloadManager downloadManager;
    private final ToggleRouter toggleRouter;
    private final VopOrchestrator vopOrchestrator;

    public DownloadInteractorImpl(FragmentActivity activity, DownloadManager downloadManager,
                                  ToggleRouter toggleRouter, VopOrchestrator vopOrchestrator) {
        this.activity = activity;
        this.downloadManager = downloadManager;
        this.toggleRouter = toggleRouter;
        this.vopOrchestrator = vopOrchestrator;
    }

    @Override
    public void start(long assetId, boolean allowOverMobile) {
        if (toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop)) {
            vopOrchestrator.start((int) assetId);
        } else {
            downloadManager.start(activity, assetId, allowOverMobile);
        }
    }

    @Override
    public void stop(long assetId) {
        downloadManager.stop(assetId);
    }

    @Override
    public void resume(long assetId) {
        downloadManager.resume(assetId);
    }

    @Override
    public void delete(long assetId) {
        downloadManager.delete(assetId);
    }

    @Override
    public boolean isDownloading(long assetId) {
        DownloadInformation information = downloadManager.getByAssetId(assetId);
        if (information == null || information.getState() == null) {
            return false;
        }
        switch (information.getState()) {
            case ENQUEUED:
            case ACTIVE_RUNNING:
            case ACTIVE_WAITING:
            case PAUSED:
                return true;
            default:
                return false;
        }
    }
}

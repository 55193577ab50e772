package de.jallalio.app.android.clean.interactor.activity.streaming;

import android.support.v4.app.FragmentActivity;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor;
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator;
import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.features.toggles.ToggleRouter;

/**
 * With the new video order process enabled a stream starts through the streaming orchestrator
 * (which also hands over to a connected cast device), otherwise through the order dialog.
 */
public class StreamInteractorImpl implements StreamInteractor {

    private final FragmentActivity activity;
    private final VideoCastInteractor videoCastInteractor;
    private final ToggleRouter toggleRouter;
    private final VopOrchestrator vopOrchestrator;

    public StreamInteractorImpl(FragmentActivity activity, VideoCastInteractor videoCastInteractor,
                                ToggleRouter toggleRouter, VopOrchestrator vopOrchestrator) {
        this.activity = activity;
        this.videoCastInteractor = videoCastInteractor;
        this.toggleRouter = toggleRouter;
        this.vopOrchestrator = vopOrchestrator;
    }

    /**
     * The title labels the order dialog; it may be null.
     */
    @Override
    public void startStream(int assetId, String title, boolean isKidsContent) {
        if (toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop)) {
            vopOrchestrator.start(assetId);
        } else {
            MxdFragmentVideoOrderProcessDialog.newInstance(assetId,
                    MxdFragmentVideoOrderProcessDialog.PROCESS_TYPE_STREAM, title, isKidsContent)
                    .show(activity.getSupportFragmentManager(), MxdFragmentVideoOrderProcessDialog.class.getSimpleName());
        }
    }

    @Override
    public void startStream(Asset asset, boolean isKidsContent) {
        startStream(asset.getId(), asset.getTitle(), isKidsContent);
    }
}

/*
 * Tracks the player for an asset once model and view are ready. For an ordered asset it first
 * prepares an order success process step. It then tracks a player view built from the asset's type
 * name and id.
 */
package de.jallalio.business.player;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;

class PlayerTracker extends ModelViewPresenterCallbacks<Presenter, Object, PlayableAsset> {
    private final TrackingManager trackingManager;

    PlayerTracker(TrackingComponent trackingComponent) {
        trackingManager = trackingComponent.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(Presenter presenter, Object model, PlayableAsset view) {
        // 0 means the asset was not ordered
        if (view.getOrderType() != 0) {
            // Order types 1 to 3 map to svod, tvod and est. Any other nonzero value makes the step
            // constructor throw, so the view below is never tracked.
            trackingManager.prepareProcessStep(new VopProcessStep04Success(view.getOrderType()));
        }

        trackingManager.trackView(new PlayerViewPropertiesCollector(
                assetTypeToString(view.getAssetType()),
                view.getAssetId()
        ));
    }


    /**
     * Maps 0, 1 and 2 to movie, episode and trailer. Any other value throws
     * IllegalArgumentException, and that happens after prepareProcessStep has already run.
     */
    private static String assetTypeToString(int assetType) {
        switch (assetType) {
            case 0:
                return "movie";
            case 1:
                return "episode" ;
            case 2:
                return "trailer";
            default:
                throw new IllegalArgumentException(String.format("Unsupported asset type: %s", assetType));
        }
    }
}

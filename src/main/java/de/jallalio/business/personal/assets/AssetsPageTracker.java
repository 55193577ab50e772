/*
 * Sends a page-view tracking event once the assets page's model and view are ready. It picks the
 * page properties by the model's asset type: rented and purchased each get their own collector,
 * and any other value sends nothing.
 */
package de.jallalio.business.personal.assets;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class AssetsPageTracker extends ModelViewPresenterCallbacks<Presenter, Object, AssetsPageMvp.Model> {

    private final TrackingManager trackingManager;

    AssetsPageTracker(TrackingComponent trackingComponent) {
        this.trackingManager = trackingComponent.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(Presenter presenter, Object view, AssetsPageMvp.Model model) {
        String assetType = model.getAssetType();
        trackView(assetType);
    }

    private void trackView(String assetType) {
        ViewPropertiesCollector pagePropertiesCollector = createPagePropertiesCollector(assetType);

        // Unknown asset types come back as null and are skipped without a tracking call.
        if (pagePropertiesCollector == null) {
            return;
        }

        trackingManager.trackView(pagePropertiesCollector);
    }

    private ViewPropertiesCollector createPagePropertiesCollector(String assetType) {
        // A String switch throws NullPointerException if getAssetType returns null; for example,
        // "rented" yields a RentedAssetsPagePropertiesCollector.
        switch (assetType) {
            case AssetsPageMvp.Model.RENTED:
                return new RentedAssetsPagePropertiesCollector();
            case AssetsPageMvp.Model.PURCHASED:
                return new PurchasedAssetsPagePropertiesCollector();
            default:
                return null;
        }
    }
}

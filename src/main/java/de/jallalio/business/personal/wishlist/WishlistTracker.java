/*
 * Records one view event for the wishlist screen once the presenter signals that model and view
 * are ready. It acts as its own properties collector.
 */
package de.jallalio.business.personal.wishlist;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class WishlistTracker extends ModelViewPresenterCallbacks<Presenter, Object, Object> implements ViewPropertiesCollector {
    private final TrackingManager trackingManager;

    WishlistTracker(TrackingComponent trackingComponent) {
        this.trackingManager = trackingComponent.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(Presenter presenter, Object model, Object view) {
        trackingManager.trackView(this);
    }

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        // Unlike the settings tracker, no area is set here; only view type user and view id
        // my-account.myvideos.wishlist are filled in.
        viewProperties
                .viewType("user")
                .viewId("my-account.myvideos.wishlist");
    }
}

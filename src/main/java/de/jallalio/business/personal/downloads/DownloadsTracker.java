/*
 * Tracks a view of the downloads page whenever the model and view are ready. The tracker itself is
 * the properties collector that tags the view.
 */
package de.jallalio.business.personal.downloads;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

/**
 * Extends the raw callbacks type, so the model and view arrive as Object and are never inspected.
 */
public class DownloadsTracker extends ModelViewPresenterCallbacks implements ViewPropertiesCollector {

    private final TrackingManager trackingManager;

    DownloadsTracker(TrackingComponent trackingComponent) {
        this.trackingManager = trackingComponent.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(Presenter presenter, Object view, Object model) {
        trackingManager.trackView(this);
    }

    /**
     * Unlike the assets collectors, this sets no area, only the type and id.
     */
    @Override
    public void collectProperties(ViewProperties properties) {
        properties.viewType("user")
                  .viewId("my-account.myvideos.downloads");
    }
}

/*
 * Reports a fixed home.prospect page view, with view type home and area package, whenever the
 * model and view become ready. Unlike the BasePageTracker subclasses it does not wait for
 * onResume.
 */
package de.jallalio.business.catalog.prospect;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

/**
 * {@link ModelViewPresenterCallbacks} for the prospect mode.
 */
public class ProspectModeTracker extends ModelViewPresenterCallbacks implements ViewPropertiesCollector {

    private final TrackingManager trackingManager;

    ProspectModeTracker(final TrackingComponent component) {
        this.trackingManager = component.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(final Presenter presenter, final Object view, final Object model) {
        // The tracker passes itself as the collector because its properties never depend on the
        // presenter, view or model, all of which are ignored here.
        trackingManager.trackView(this);
    }

    @Override
    public void collectProperties(final ViewProperties properties) {
        properties.area("package")
                .viewId("home.prospect")
                .viewType("home");
    }
}

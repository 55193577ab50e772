/*
 * Tracks the account settings screen when the presenter reports that model and view are ready. It
 * passes itself to the TrackingManager, so the same object both triggers the view event and
 * supplies its properties.
 */
package de.jallalio.business.personal.settings;

import de.jallalio.common.mvp.Presenter;
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.TrackingManager;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class SettingsTracker extends ModelViewPresenterCallbacks<Presenter, Object, Object> implements ViewPropertiesCollector {
    private final TrackingManager trackingManager;

    SettingsTracker(TrackingComponent trackingComponent) {
        this.trackingManager = trackingComponent.trackingManager();
    }

    @Override
    protected void onModelAndViewReady(Presenter presenter, Object model, Object view) {
        trackingManager.trackView(this);
    }

    @Override
    public void collectProperties(ViewProperties viewProperties) {
        // The values are fixed on every call: area package, view type user, view id
        // my-account.settings. Nothing depends on the presenter, model or view.
        viewProperties
                .area("package")
                .viewType("user")
                .viewId("my-account.settings");
    }
}

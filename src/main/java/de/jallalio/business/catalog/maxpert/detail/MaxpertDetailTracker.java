/*
 * Reports a page view for the Maxpert detail screen once BasePageTracker has seen both a ready
 * model and view and a resume. trackPage wraps the current model in a collector, and the tracking
 * manager uses it to fill in the view type and an id built from the model's full name.
 */
package de.jallalio.business.catalog.maxpert.detail;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class MaxpertDetailTracker extends BasePageTracker<Object, MaxpertDetailMvp.Model> {

    MaxpertDetailTracker(final TrackingComponent component) {
        super(component.trackingManager());
    }

    @Override
    protected void trackPage(final MaxpertDetailMvp.Model model) {
        trackingManager.trackView(new MaxpertDetailPropertiesCollector(model));
    }

    private static class MaxpertDetailPropertiesCollector implements ViewPropertiesCollector {
        private final MaxpertDetailMvp.Model model;

        private MaxpertDetailPropertiesCollector(final MaxpertDetailMvp.Model model) {
            this.model = model;
        }

        @Override
        public void collectProperties(final ViewProperties properties) {
            // The %s in the id pattern takes the full name, so a name X gives
            // content.maxperts.X.detail with view type inspiration.
            properties.viewType("inspiration")
                    .viewId("content.maxperts.%s.detail", model.getFullName());
        }
    }

}

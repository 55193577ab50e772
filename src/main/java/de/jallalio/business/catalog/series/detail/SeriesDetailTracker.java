/*
 * Reports a page view for the series detail screen once BasePageTracker has seen both a ready
 * model and view and a resume. trackPage wraps the model in a collector that sets view type detail
 * and an id in which only the asset title varies.
 */
package de.jallalio.business.catalog.series.detail;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class SeriesDetailTracker extends BasePageTracker<Object, SeriesDetailMvp.Model> {

    SeriesDetailTracker(final TrackingComponent component) {
        super(component.trackingManager());
    }

    @Override
    protected void trackPage(final SeriesDetailMvp.Model model) {
        trackingManager.trackView(new SeriesDetailPropertiesCollector(model));
    }

    private static class SeriesDetailPropertiesCollector implements ViewPropertiesCollector {
        private final SeriesDetailMvp.Model model;

        private SeriesDetailPropertiesCollector(final SeriesDetailMvp.Model model) {
            this.model = model;
        }

        @Override
        public void collectProperties(final ViewProperties properties) {
            // Title T gives content.detail.full.series.T.bundlepage.synopsis; the section is
            // always synopsis here.
            properties.viewType("detail")
                    .viewId("content.detail.full.series.%s.bundlepage.synopsis", model.getAssetTitle());
        }

    }

}

/*
 * Reports a page view for the movie detail screen once BasePageTracker has seen both a ready model
 * and view and a resume. trackPage wraps the model in a collector that sends view type detail, the
 * asset id, and an id made of the title and the section shown.
 */
package de.jallalio.business.catalog.movie.detail;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class MovieDetailTracker extends BasePageTracker<Object, MovieDetailMvp.Model> {

    MovieDetailTracker(final TrackingComponent component) {
        super(component.trackingManager());
    }

    @Override
    protected void trackPage(final MovieDetailMvp.Model model) {
        trackingManager.trackView(new MovieDetailPropertiesCollector(model));
    }

    private static class MovieDetailPropertiesCollector implements ViewPropertiesCollector {

        private final MovieDetailMvp.Model model;

        private MovieDetailPropertiesCollector(final MovieDetailMvp.Model model) {
            this.model = model;
        }

        @Override
        public void collectProperties(final ViewProperties properties) {
            // The last id segment follows the model: review when a maxpert review exists, synopsis
            // otherwise.
            final String section = model.hasMaxpertReview() ? "review" : "synopsis";
            // Title T with a review gives content.detail.full.movie.T.review; this tracker also
            // sends the numeric asset id, which the other detail trackers leave out.
            properties.viewType("detail")
                    .assetId(model.getAssetId())
                    .viewId("content.detail.full.movie.%s.%s", model.getAssetTitle(), section);
        }
    }

}

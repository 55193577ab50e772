/*
 * Reports a page view for a maxpert's review of an asset once BasePageTracker has seen both a
 * ready model and view and a resume. trackPage wraps the model in a collector that sets the area,
 * the view type and an id naming both the maxpert and the reviewed asset.
 */
package de.jallalio.business.catalog.maxpert.review;

import de.jallalio.business.common.BasePageTracker;
import de.jallalio.tracking.core.TrackingComponent;
import de.jallalio.tracking.core.domain.ViewProperties;
import de.jallalio.tracking.core.domain.ViewPropertiesCollector;

public class ReviewDetailTracker extends BasePageTracker<Object, ReviewDetailMvp.Model> {

    ReviewDetailTracker(final TrackingComponent component) {
        super(component.trackingManager());
    }

    @Override
    protected void trackPage(final ReviewDetailMvp.Model model) {
        trackingManager.trackView(new ReviewDetailPropertiesCollector(model));
    }

    public static class ReviewDetailPropertiesCollector implements ViewPropertiesCollector {

        private final ReviewDetailMvp.Model model;

        private ReviewDetailPropertiesCollector(final ReviewDetailMvp.Model model) {
            this.model = model;
        }

        @Override
        public void collectProperties(final ViewProperties properties) {
            // The two values fill the pattern in order, maxpert name first and asset title second;
            // name M and title T give content.maxperts.M.review.T.
            properties.area("package")
                    .viewId("content.maxperts.%s.review.%s", model.getMaxpertName(), model.getAssetTitle())
                    .viewType("inspiration");
        }
    }

}

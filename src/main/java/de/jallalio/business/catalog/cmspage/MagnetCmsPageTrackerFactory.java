/*
 * Creates a CmsPageTracker as a PresenterCallbacks, with the TrackingComponent required from the
 * DependencyScope. getType reports PresenterCallbacks, matching the type argument of Factory.
 */
package de.jallalio.business.catalog.cmspage;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCmsPageTrackerFactory implements Factory<PresenterCallbacks> {

    public MagnetCmsPageTrackerFactory() {
    }

    @Override
    public PresenterCallbacks create(DependencyScope dependencyScope) {
        final TrackingComponent trackingComponent = dependencyScope.require(TrackingComponent.class);
        return new CmsPageTracker(trackingComponent);
    }

    public static Class getType() {
        return PresenterCallbacks.class;
    }

}

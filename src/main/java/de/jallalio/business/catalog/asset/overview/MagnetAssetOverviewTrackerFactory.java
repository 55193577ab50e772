/*
 * Creates an AssetOverviewTracker as a PresenterCallbacks, taking its TrackingComponent from the
 * given DependencyScope with require. getType reports PresenterCallbacks, matching the type
 * argument of Factory.
 */
package de.jallalio.business.catalog.asset.overview;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetAssetOverviewTrackerFactory implements Factory<PresenterCallbacks> {

    public MagnetAssetOverviewTrackerFactory() {
    }

    @Override
    public PresenterCallbacks create(DependencyScope dependencyScope) {
        final TrackingComponent trackingComponent = dependencyScope.require(TrackingComponent.class);
        return new AssetOverviewTracker(trackingComponent);
    }

    public static Class getType() {
        return PresenterCallbacks.class;
    }

}

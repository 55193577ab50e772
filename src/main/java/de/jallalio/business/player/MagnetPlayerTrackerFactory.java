package de.jallalio.business.player;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * Creates and instantiates {@link PlayerTracker} to be used by Magnet. Factory expects a {@link TrackingComponent} as
 * its dependency.
 */
public final class MagnetPlayerTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(DependencyScope scope) {
        TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
        return new PlayerTracker(trackingComponent);
    }

    /**
     * getType() returns PresenterCallbacks, the type create() produces, not the concrete
     * PlayerTracker.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }
}

/*
 * Magnet factory that builds a WebInfoPageTracker from the TrackingComponent required from the
 * scope, and exposes it under the PresenterCallbacks type.
 */
package de.jallalio.business.personal.webinfo;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

/** Instantiate {@link WebInfoPageTracker} */
public final class MagnetWebInfoPageTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(DependencyScope scope) {
        TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
        return new WebInfoPageTracker(trackingComponent);
    }

    /**
     * Returns PresenterCallbacks as the type this factory provides, rather than the concrete
     * tracker class.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }
}

/*
 * Magnet factory that creates a VopTracker under the PresenterCallbacks type, taking the
 * TrackingComponent it needs from the DependencyScope passed to create.
 */
package de.jallalio.business.personal.vop;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

/** Instantiate {@link de.jallalio.business.personal.vop.VopTracker}. */
public final class MagnetVopTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(DependencyScope scope) {
        TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
        return new VopTracker(trackingComponent);
    }

    /**
     * Exposes PresenterCallbacks as the provided type, not the VopTracker class itself.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }
}

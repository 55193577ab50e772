/*
 * Magnet factory that builds the settings tracker as a PresenterCallbacks, taking its
 * TrackingComponent dependency from the given DependencyScope.
 */
package de.jallalio.business.personal.settings;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

/** Instantiate {@link SettingsTracker} */
public final class MagnetSettingsTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(DependencyScope scope) {
        TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
        return new SettingsTracker(trackingComponent);
    }

    /**
     * Reports PresenterCallbacks, rather than the concrete tracker class, as the type this factory
     * provides.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }
}

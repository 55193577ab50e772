/*
 * Builds a MovieDetailTracker for the Magnet dependency framework, taking the TrackingComponent it
 * needs from the scope passed to create and handing it back as PresenterCallbacks.
 */
package de.jallalio.business.catalog.movie.detail;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetMovieDetailTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(final DependencyScope scope) {
        final TrackingComponent component = scope.require(TrackingComponent.class);
        return new MovieDetailTracker(component);
    }

    /**
     * Reports the interface this factory provides rather than the concrete tracker class.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }

}

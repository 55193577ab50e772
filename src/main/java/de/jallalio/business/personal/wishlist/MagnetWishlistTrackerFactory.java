/*
 * Magnet factory that creates a WishlistTracker under the PresenterCallbacks type, requiring a
 * TrackingComponent from the given DependencyScope.
 */
package de.jallalio.business.personal.wishlist;

import de.jallalio.common.mvp.callbacks.PresenterCallbacks;
import de.jallalio.tracking.core.TrackingComponent;

import magnet.DependencyScope;
import magnet.internal.Factory;

/** Instantiate {@link de.jallalio.business.personal.wishlist.WishlistTracker}. */
public final class MagnetWishlistTrackerFactory implements Factory<PresenterCallbacks> {

    @Override
    public PresenterCallbacks create(DependencyScope scope) {
        TrackingComponent trackingComponent = scope.require(TrackingComponent.class);
        return new WishlistTracker(trackingComponent);
    }

    /**
     * Reports PresenterCallbacks as the provided type instead of the concrete WishlistTracker.
     */
    public static Class getType() {
        return PresenterCallbacks.class;
    }
}

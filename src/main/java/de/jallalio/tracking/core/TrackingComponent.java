package de.jallalio.tracking.core;

import android.content.Context;

import de.jallalio.interactors.userdata.UserComponent;

/**
 * Dagger component for tracking. It is registered in the dependency scope under this type, and
 * the trackers take their TrackingManager from it.
 */
@TrackingScope
public interface TrackingComponent {

    /**
     * Gets the tracking manager shared by all trackers of this component.
     *
     * @return the tracking manager.
     */
    TrackingManager trackingManager();

    /**
     * Builder for {@code TrackingComponent}
     */
    interface Builder {

        /**
         * Sets the application context.
         *
         * @param context the application context.
         * @return the builder instance for chaining.
         */
        Builder withApplicationContext(Context context);

        /**
         * Sets the user component the tracking reads the session, privacy and customer data from.
         *
         * @param userComponent the user component.
         * @return the builder instance for chaining.
         */
        Builder withUserComponent(UserComponent userComponent);

        /**
         * Create the final instance of {@code TrackingComponent}.
         *
         * @return an instance of {@code TrackingComponent}.
         */
        TrackingComponent build();
    }
}

/*
 * Component interface exposing a TrackingManager; its Builder takes an application Context and a
 * UserComponent before build().
 */
package de.jallalio.tracking.core;

import android.content.Context;

import de.jallalio.interactors.userdata.UserComponent;

/**
 * Tracking graph: one {@link TrackingManager} per component.
 */
public interface TrackingComponent {

    TrackingManager trackingManager();

    interface Builder {
        Builder withApplicationContext(Context context);

        Builder withUserComponent(UserComponent userComponent);

        TrackingComponent build();
    }
}

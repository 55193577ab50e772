/*
 * Supplies the InitializationCallback by calling the static method on TrackingModule. With no
 * dependencies, the factory is stateless and create hands out one shared instance.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.datalayer.InitializationCallback;

public final class TrackingModule_InitializationCallback$tracking_core_prodCompatReleaseFactory implements Factory<InitializationCallback> {
    /**
     * Single shared factory returned by every create call; sharing it works because the class
     * holds no state.
     */
    private static final TrackingModule_InitializationCallback$tracking_core_prodCompatReleaseFactory INSTANCE = new TrackingModule_InitializationCallback$tracking_core_prodCompatReleaseFactory();

    @Override
    public InitializationCallback get() {
        return Preconditions.checkNotNull(TrackingModule.initializationCallback$tracking_core_prodCompatRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InitializationCallback> create() { return INSTANCE; }

}

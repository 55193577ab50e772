/*
 * Supplies the InitializationCallback from the stored TrackingModule.Companion instance. The
 * callback needs no other dependency, so the factory holds only the module.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.datalayer.InitializationCallback;

public final class TrackingModule_Companion_InitializationCallback$tracking_core_prodCompatReleaseFactory implements Factory<InitializationCallback> {
    private final TrackingModule.Companion module;
    public TrackingModule_Companion_InitializationCallback$tracking_core_prodCompatReleaseFactory(TrackingModule.Companion module) {
        this.module = module;
    }

    @Override
    public InitializationCallback get() {
        // Each get calls the module method again, so any reuse of the callback is up to the
        // module. A null return is turned into an exception carrying this message.
        return Preconditions.checkNotNull(module.initializationCallback$tracking_core_prodCompatRelease(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<InitializationCallback> create(TrackingModule.Companion module) {  return new TrackingModule_Companion_InitializationCallback$tracking_core_prodCompatReleaseFactory(module); }

}

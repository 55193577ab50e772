/*
 * Supplies a DataLayer by passing a Context from its provider to the static data-layer method on
 * TrackingModule. Unlike the companion-based variant, it keeps no module instance.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.datalayer.DataLayer;

import javax.inject.Provider;

public final class TrackingModule_DataLayer$tracking_core_prodCompatReleaseFactory implements Factory<DataLayer> {
    private final Provider<Context> contextProvider;
    public TrackingModule_DataLayer$tracking_core_prodCompatReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public DataLayer get() {
        // A null from that method throws with this message instead of being returned.
        return Preconditions.checkNotNull(TrackingModule.dataLayer$tracking_core_prodCompatRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataLayer> create(Provider<Context> contextProvider) {  return new TrackingModule_DataLayer$tracking_core_prodCompatReleaseFactory(contextProvider); }

}

/*
 * Supplies a DataLayer by resolving a Context from its provider and handing it to the data-layer
 * method of the TrackingModule.Companion instance that the factory keeps for every call.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.datalayer.DataLayer;

import javax.inject.Provider;

public final class TrackingModule_Companion_DataLayer$tracking_core_prodCompatReleaseFactory implements Factory<DataLayer> {
    private final TrackingModule.Companion module;
    private final Provider<Context> contextProvider;
    public TrackingModule_Companion_DataLayer$tracking_core_prodCompatReleaseFactory(TrackingModule.Companion module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public DataLayer get() {
        // A null result from the module method throws here with this message instead of reaching
        // the caller, because the binding is not nullable.
        return Preconditions.checkNotNull(module.dataLayer$tracking_core_prodCompatRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataLayer> create(TrackingModule.Companion module, Provider<Context> contextProvider) {  return new TrackingModule_Companion_DataLayer$tracking_core_prodCompatReleaseFactory(module, contextProvider); }

}

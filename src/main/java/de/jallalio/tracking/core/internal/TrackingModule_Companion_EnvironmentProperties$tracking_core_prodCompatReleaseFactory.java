/*
 * Supplies EnvironmentProperties by passing a Context to the environment-properties method of the
 * stored TrackingModule.Companion instance. The Context is fetched from its provider on each get
 * call.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.tracking.core.domain.EnvironmentProperties;

import javax.inject.Provider;

public final class TrackingModule_Companion_EnvironmentProperties$tracking_core_prodCompatReleaseFactory implements Factory<EnvironmentProperties> {
    private final TrackingModule.Companion module;
    private final Provider<Context> contextProvider;
    public TrackingModule_Companion_EnvironmentProperties$tracking_core_prodCompatReleaseFactory(TrackingModule.Companion module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public EnvironmentProperties get() {
        // Preconditions.checkNotNull rejects a null from the module method by throwing with this
        // message, so consumers of EnvironmentProperties never receive null from this factory.
        return Preconditions.checkNotNull(module.environmentProperties$tracking_core_prodCompatRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EnvironmentProperties> create(TrackingModule.Companion module, Provider<Context> contextProvider) {  return new TrackingModule_Companion_EnvironmentProperties$tracking_core_prodCompatReleaseFactory(module, contextProvider); }

}

/*
 * Supplies EnvironmentProperties by calling the static environment-properties method on
 * TrackingModule with a Context resolved from its provider. No module instance is stored.
 */
package de.jallalio.tracking.core.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.tracking.core.domain.EnvironmentProperties;

import javax.inject.Provider;

public final class TrackingModule_EnvironmentProperties$tracking_core_prodCompatReleaseFactory implements Factory<EnvironmentProperties> {
    private final Provider<Context> contextProvider;
    public TrackingModule_EnvironmentProperties$tracking_core_prodCompatReleaseFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public EnvironmentProperties get() {
        // The Context is fetched on every get call, and a null result from the module method
        // causes checkNotNull to throw with the message shown.
        return Preconditions.checkNotNull(TrackingModule.environmentProperties$tracking_core_prodCompatRelease(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EnvironmentProperties> create(Provider<Context> contextProvider) {  return new TrackingModule_EnvironmentProperties$tracking_core_prodCompatReleaseFactory(contextProvider); }

}

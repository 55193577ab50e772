/*
 * Dagger factory that builds a GeoRestrictionOnLoginFlagImpl from a SharedPreferences provider.
 * The factory caches nothing, so each get reads the provider and returns a new instance.
 */
package de.jallalio.business.mediaportability.internal;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GeoRestrictionOnLoginFlagImpl}.
 */
public final class GeoRestrictionOnLoginFlagImpl_Factory implements Factory<GeoRestrictionOnLoginFlagImpl> {
  /**
   * The provider is kept unread until get, so the preferences are resolved lazily.
   */
  private final Provider<SharedPreferences> prefsProvider;

  public GeoRestrictionOnLoginFlagImpl_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public GeoRestrictionOnLoginFlagImpl get() {
    // The provider is read on every call, and each result is a fresh instance.
    return new GeoRestrictionOnLoginFlagImpl(prefsProvider.get());
  }

  public static Factory<GeoRestrictionOnLoginFlagImpl> create(Provider<SharedPreferences> prefsProvider) {
    // create only wraps the provider and reads nothing until get.
    return new GeoRestrictionOnLoginFlagImpl_Factory(prefsProvider);
  }

  /**
   * Proxies {@link GeoRestrictionOnLoginFlagImpl#GeoRestrictionOnLoginFlagImpl(SharedPreferences)}.
   */
  public static GeoRestrictionOnLoginFlagImpl newGeoRestrictionOnLoginFlagImpl(SharedPreferences prefs) {
    // Builds an instance directly from preferences the caller already holds, without any provider.
    return new GeoRestrictionOnLoginFlagImpl(prefs);
  }
}

/*
 * Sets the compatibility-mode Preference on a ConvivaTrackingFeature after the instance exists:
 * create wraps a Provider, and each injectMembers call asks that Provider for a value and passes
 * it to the static setter, which assigns the field directly.
 */
package de.jallalio.app.android.clean.player.ui.features.conviva;

import dagger.MembersInjector;

import com.f2prateek.rx.preferences.Preference;

import javax.inject.Provider;

/**
 * Writes the compatibility-mode preference into the package-private field of
 * ConvivaTrackingFeature, which is why it lives in the same package.
 */
public final class ConvivaTrackingFeature_MembersInjector implements MembersInjector<ConvivaTrackingFeature> {
  private final Provider<Preference<Boolean>> mCompatibilityModeOnPreferenceProvider;

  public ConvivaTrackingFeature_MembersInjector(Provider<Preference<Boolean>> mCompatibilityModeOnPreferenceProvider) {
    this.mCompatibilityModeOnPreferenceProvider = mCompatibilityModeOnPreferenceProvider;
  }

  public static MembersInjector<ConvivaTrackingFeature> create(Provider<Preference<Boolean>> mCompatibilityModeOnPreferenceProvider) {
    return new ConvivaTrackingFeature_MembersInjector(mCompatibilityModeOnPreferenceProvider);
  }

  @Override
  public void injectMembers(ConvivaTrackingFeature instance) {
    // The Provider is asked again on every call, so whether two instances share one Preference
    // depends on how that Provider was bound.
    injectMCompatibilityModeOnPreference(instance, mCompatibilityModeOnPreferenceProvider.get());
  }

  public static void injectMCompatibilityModeOnPreference(ConvivaTrackingFeature instance, Preference<Boolean> mCompatibilityModeOnPreference) {
    instance.mCompatibilityModeOnPreference = mCompatibilityModeOnPreference;
  }
}

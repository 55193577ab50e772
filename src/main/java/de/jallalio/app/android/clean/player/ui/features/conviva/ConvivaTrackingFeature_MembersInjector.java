package de.jallalio.app.android.clean.player.ui.features.conviva;

import dagger.MembersInjector;

import com.c.a.a.d;

import javax.inject.Provider;

/**
 * Writes the compatibility-mode preference into the package-private field of
 * ConvivaTrackingFeature, which is why it lives in the same package.
 */
public final class ConvivaTrackingFeature_MembersInjector implements MembersInjector<ConvivaTrackingFeature> {
  private final Provider<d<Boolean>> mCompatibilityModeOnPreferenceProvider;

  public ConvivaTrackingFeature_MembersInjector(Provider<d<Boolean>> mCompatibilityModeOnPreferenceProvider) {
    this.mCompatibilityModeOnPreferenceProvider = mCompatibilityModeOnPreferenceProvider;
  }

  public static MembersInjector<ConvivaTrackingFeature> create(Provider<d<Boolean>> mCompatibilityModeOnPreferenceProvider) {
    return new ConvivaTrackingFeature_MembersInjector(mCompatibilityModeOnPreferenceProvider);
  }

  @Override
  public void injectMembers(ConvivaTrackingFeature instance) {
    injectMCompatibilityModeOnPreference(instance, mCompatibilityModeOnPreferenceProvider.get());
  }

  public static void injectMCompatibilityModeOnPreference(ConvivaTrackingFeature instance, d<Boolean> mCompatibilityModeOnPreference) {
    instance.mCompatibilityModeOnPreference = mCompatibilityModeOnPreference;
  }
}

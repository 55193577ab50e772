package de.jallalio.app.android.clean.player.ui.features.conviva;

import a.b_2;

import com.c.a.a.d;

import javax.a.a_2;

/**
 * Writes the compatibility-mode preference into the package-private field of
 * ConvivaTrackingFeature, which is why it lives in the same package.
 */
public final class ConvivaTrackingFeature_MembersInjector implements b_2<ConvivaTrackingFeature> {
  private final a_2<d<Boolean>> mCompatibilityModeOnPreferenceProvider;

  public ConvivaTrackingFeature_MembersInjector(a_2<d<Boolean>> mCompatibilityModeOnPreferenceProvider) {
    this.mCompatibilityModeOnPreferenceProvider = mCompatibilityModeOnPreferenceProvider;
  }

  public static b_2<ConvivaTrackingFeature> create(a_2<d<Boolean>> mCompatibilityModeOnPreferenceProvider) {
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

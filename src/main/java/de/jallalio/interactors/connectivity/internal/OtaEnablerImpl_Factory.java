/*
 * Dagger Factory for OtaEnablerImpl, built from a Boolean rx preference and a ToggleRouter. Each
 * get call resolves both providers and constructs a new instance; create is the static entry point
 * that stores the providers.
 */
package de.jallalio.interactors.connectivity.internal;

import dagger.internal.Factory;

import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class OtaEnablerImpl_Factory implements Factory<OtaEnablerImpl> {
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  public OtaEnablerImpl_Factory(
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.otaEnabledPreferenceProvider = otaEnabledPreferenceProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public OtaEnablerImpl get() {
    // Arguments follow the constructor order: preference first, then router.
    return new OtaEnablerImpl(otaEnabledPreferenceProvider.get(), toggleRouterProvider.get());
  }

  public static Factory<OtaEnablerImpl> create(
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new OtaEnablerImpl_Factory(otaEnabledPreferenceProvider, toggleRouterProvider);
  }
}

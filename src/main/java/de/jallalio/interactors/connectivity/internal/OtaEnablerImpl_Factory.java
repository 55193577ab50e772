package de.jallalio.interactors.connectivity.internal;

import a.a.d;

import de.jallalio.features.toggles.ToggleRouter;

import javax.a.a_2;

/**
 * Each get() creates a new OtaEnablerImpl. It reads the preference and the toggle router from
 * their providers in that order.
 */
public final class OtaEnablerImpl_Factory implements d<OtaEnablerImpl> {
  private final a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider;

  private final a_2<ToggleRouter> toggleRouterProvider;

  public OtaEnablerImpl_Factory(
      a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    this.otaEnabledPreferenceProvider = otaEnabledPreferenceProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public OtaEnablerImpl get() {
    return new OtaEnablerImpl(otaEnabledPreferenceProvider.get(), toggleRouterProvider.get());
  }

  public static d<OtaEnablerImpl> create(
      a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    return new OtaEnablerImpl_Factory(otaEnabledPreferenceProvider, toggleRouterProvider);
  }
}

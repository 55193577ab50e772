/*
 * Supplies the OTA-enabled Flag, built from the boolean preference and the ToggleRouter resolved
 * from the two providers. The factory holds no Flag of its own: every get() asks FlagsModule for a
 * fresh lambda. proxyProvideOtaEnabled builds the same Flag from objects the caller already has,
 * without going through providers.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.features.toggles.ToggleRouter;

import javax.inject.Provider;

public final class FlagsModule_ProvideOtaEnabledFactory implements Factory<Flag> {
  private final FlagsModule module;
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider;
  private final Provider<ToggleRouter> toggleRouterProvider;

  public FlagsModule_ProvideOtaEnabledFactory(FlagsModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.module = module;
    this.otaEnabledPreferenceProvider = otaEnabledPreferenceProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public Flag get() {
    // The preference and router are resolved once per get() and captured by the returned lambda,
    // so later calls on that Flag reuse those two objects and never consult the providers again. A
    // null Flag raises NullPointerException with the message.
    return Preconditions.checkNotNull(module.provideOtaEnabled(otaEnabledPreferenceProvider.get(), toggleRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Flag> create(FlagsModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> otaEnabledPreferenceProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new FlagsModule_ProvideOtaEnabledFactory(module, otaEnabledPreferenceProvider, toggleRouterProvider);
  }

  /** Proxies {@link FlagsModule#provideOtaEnabled} to allow for direct method references. */
  public static Flag proxyProvideOtaEnabled(FlagsModule instance,
      com.f2prateek.rx.preferences.Preference<Boolean> otaEnabledPreference, ToggleRouter router) {
    return instance.provideOtaEnabled(otaEnabledPreference, router);
  }
}

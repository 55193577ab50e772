package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.features.toggles.ToggleRouter;

import javax.a.a_2;

/**
 * Both providers are read once per get() to build the Flag. The Flag itself then reads the
 * preference and the toggle each time it is called.
 */
public final class FlagsModule_ProvideOtaEnabledFactory implements d<Flag> {
  private final FlagsModule module;
  private final a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider;
  private final a_2<ToggleRouter> toggleRouterProvider;

  public FlagsModule_ProvideOtaEnabledFactory(FlagsModule module,
      a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    this.module = module;
    this.otaEnabledPreferenceProvider = otaEnabledPreferenceProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public Flag get() {
    // A new Flag is created on every call, and it is checked with the no-null message.
    return g.a(module.provideOtaEnabled(otaEnabledPreferenceProvider.get(), toggleRouterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Flag> create(FlagsModule module,
      a_2<com.c.a.a.d<Boolean>> otaEnabledPreferenceProvider,
      a_2<ToggleRouter> toggleRouterProvider) {
    return new FlagsModule_ProvideOtaEnabledFactory(module, otaEnabledPreferenceProvider, toggleRouterProvider);
  }

  /** Proxies {@link FlagsModule#provideOtaEnabled} to allow for direct method references. */
  public static Flag proxyProvideOtaEnabled(FlagsModule instance,
      com.c.a.a.d<Boolean> otaEnabledPreference, ToggleRouter router) {
    // Skips the no-null message used by get() and returns the module's Flag as is.
    return instance.provideOtaEnabled(otaEnabledPreference, router);
  }
}

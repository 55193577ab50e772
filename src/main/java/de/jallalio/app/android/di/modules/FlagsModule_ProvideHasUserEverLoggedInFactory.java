package de.jallalio.app.android.di.modules;

import a.a.d;

import javax.a.a_2;

/**
 * Each get() re-reads the preference through the module, so the answer is current at the time of
 * the call rather than stored here.
 */
public final class FlagsModule_ProvideHasUserEverLoggedInFactory implements d<Boolean> {
  private final FlagsModule module;
  private final a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider;

  public FlagsModule_ProvideHasUserEverLoggedInFactory(FlagsModule module,
      a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider) {
    this.module = module;
    this.hasUserEverLoggedInPreferenceProvider = hasUserEverLoggedInPreferenceProvider;
  }

  @Override
  public Boolean get() {
    // No null message is needed, because the module returns a primitive boolean that is boxed
    // here.
    return module.provideHasUserEverLoggedIn(hasUserEverLoggedInPreferenceProvider.get());  }

  public static d<Boolean> create(FlagsModule module,
      a_2<com.c.a.a.d<Boolean>> hasUserEverLoggedInPreferenceProvider) {
    return new FlagsModule_ProvideHasUserEverLoggedInFactory(module, hasUserEverLoggedInPreferenceProvider);
  }

  /** Proxies {@link FlagsModule#provideHasUserEverLoggedIn} to allow for direct method references. */
  public static boolean proxyProvideHasUserEverLoggedIn(FlagsModule instance,
      com.c.a.a.d<Boolean> hasUserEverLoggedInPreference) {
    return instance.provideHasUserEverLoggedIn(hasUserEverLoggedInPreference);
  }
}

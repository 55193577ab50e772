/*
 * Supplies the has-user-ever-logged-in value by passing the preference from its provider to
 * FlagsModule on each get(). The value is read at that moment, so it is a snapshot rather than a
 * live flag.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlagsModule_ProvideHasUserEverLoggedInFactory implements Factory<Boolean> {
  private final FlagsModule module;
  private final Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider;

  public FlagsModule_ProvideHasUserEverLoggedInFactory(FlagsModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider) {
    this.module = module;
    this.hasUserEverLoggedInPreferenceProvider = hasUserEverLoggedInPreferenceProvider;
  }

  @Override
  public Boolean get() {
    // There is no null check here because the module returns a primitive boolean, which is boxed
    // and cannot be null. A missing preference value fails inside the module instead.
    return module.provideHasUserEverLoggedIn(hasUserEverLoggedInPreferenceProvider.get());  }

  public static Factory<Boolean> create(FlagsModule module,
      Provider<com.f2prateek.rx.preferences.Preference<Boolean>> hasUserEverLoggedInPreferenceProvider) {
    return new FlagsModule_ProvideHasUserEverLoggedInFactory(module, hasUserEverLoggedInPreferenceProvider);
  }

  /** Proxies {@link FlagsModule#provideHasUserEverLoggedIn} to allow for direct method references. */
  public static boolean proxyProvideHasUserEverLoggedIn(FlagsModule instance,
      com.f2prateek.rx.preferences.Preference<Boolean> hasUserEverLoggedInPreference) {
    return instance.provideHasUserEverLoggedIn(hasUserEverLoggedInPreference);
  }
}

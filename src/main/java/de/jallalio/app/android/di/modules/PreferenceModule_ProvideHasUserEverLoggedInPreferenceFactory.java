package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.c.a.a.e;

import javax.inject.Provider;

/**
 * Supplies the "has the user ever logged in" flag from the module, built from the preferences
 * object from preferencesProvider.
 */
public final class PreferenceModule_ProvideHasUserEverLoggedInPreferenceFactory
    implements Factory<com.c.a.a.d<Boolean>> {
  private final PreferenceModule module;
  private final Provider<e> preferencesProvider;

  public PreferenceModule_ProvideHasUserEverLoggedInPreferenceFactory(
      PreferenceModule module, Provider<e> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.c.a.a.d<Boolean> get() {
    // preferencesProvider is asked again on every get() and the module is called each time.
    return Preconditions.checkNotNull(
        module.provideHasUserEverLoggedInPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.c.a.a.d<Boolean>> create(
      PreferenceModule module, Provider<e> preferencesProvider) {
    return new PreferenceModule_ProvideHasUserEverLoggedInPreferenceFactory(
        module, preferencesProvider);
  }

  /**
   * Calls the module directly with a ready preferences object, skipping the stored provider.
   */
  public static com.c.a.a.d<Boolean> proxyProvideHasUserEverLoggedInPreference(
      PreferenceModule instance, e preferences) {
    return instance.provideHasUserEverLoggedInPreference(preferences);
  }
}

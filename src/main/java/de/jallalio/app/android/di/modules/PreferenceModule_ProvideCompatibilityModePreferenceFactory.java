package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import com.c.a.a.e;

import javax.a.a_2;

/**
 * Supplies the compatibility mode flag from the module, built from the preferences object taken
 * from preferencesProvider.
 */
public final class PreferenceModule_ProvideCompatibilityModePreferenceFactory
    implements d<com.c.a.a.d<Boolean>> {
  private final PreferenceModule module;
  private final a_2<e> preferencesProvider;

  public PreferenceModule_ProvideCompatibilityModePreferenceFactory(
      PreferenceModule module, a_2<e> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.c.a.a.d<Boolean> get() {
    // preferencesProvider is asked again on every get() and the module is called each time.
    return g.a(
        module.provideCompatibilityModePreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<com.c.a.a.d<Boolean>> create(
      PreferenceModule module, a_2<e> preferencesProvider) {
    return new PreferenceModule_ProvideCompatibilityModePreferenceFactory(
        module, preferencesProvider);
  }

  /**
   * Calls the module directly with a ready preferences object, skipping the stored provider.
   */
  public static com.c.a.a.d<Boolean> proxyProvideCompatibilityModePreference(
      PreferenceModule instance, e preferences) {
    return instance.provideCompatibilityModePreference(preferences);
  }
}

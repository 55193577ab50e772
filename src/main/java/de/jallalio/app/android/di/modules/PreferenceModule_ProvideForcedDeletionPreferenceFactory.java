package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.c.a.a.e;

import javax.inject.Provider;

/**
 * Supplies the forced deletion flag from the module, built from the preferences object taken from
 * preferencesProvider.
 */
public final class PreferenceModule_ProvideForcedDeletionPreferenceFactory
    implements Factory<com.c.a.a.d<Boolean>> {
  private final PreferenceModule module;
  private final Provider<e> preferencesProvider;

  public PreferenceModule_ProvideForcedDeletionPreferenceFactory(
      PreferenceModule module, Provider<e> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.c.a.a.d<Boolean> get() {
    // preferencesProvider is asked again on every get() and the module is called each time.
    return Preconditions.checkNotNull(
        module.provideForcedDeletionPreference(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.c.a.a.d<Boolean>> create(
      PreferenceModule module, Provider<e> preferencesProvider) {
    return new PreferenceModule_ProvideForcedDeletionPreferenceFactory(module, preferencesProvider);
  }

  /**
   * Calls the module directly with a ready preferences object, skipping the stored provider.
   */
  public static com.c.a.a.d<Boolean> proxyProvideForcedDeletionPreference(
      PreferenceModule instance, e preferences) {
    return instance.provideForcedDeletionPreference(preferences);
  }
}

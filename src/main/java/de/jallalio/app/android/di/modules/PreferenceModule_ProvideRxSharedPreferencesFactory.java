package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.SharedPreferences;

import com.c.a.a.e;

import javax.a.a_2;

/**
 * Supplies the value built by the module from the SharedPreferences taken from prefsProvider.
 */
public final class PreferenceModule_ProvideRxSharedPreferencesFactory
    implements d<e> {
  private final PreferenceModule module;
  private final a_2<SharedPreferences> prefsProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(
      PreferenceModule module, a_2<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public e get() {
    // prefsProvider is asked again on every get() and the module is called each time.
    return g.a(
        module.provideRxSharedPreferences(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<e> create(
      PreferenceModule module, a_2<SharedPreferences> prefsProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * Calls the module directly with ready SharedPreferences, skipping the stored provider.
   */
  public static e proxyProvideRxSharedPreferences(
      PreferenceModule instance, SharedPreferences prefs) {
    return instance.provideRxSharedPreferences(prefs);
  }
}

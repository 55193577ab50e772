/*
 * Adapts PreferenceModule.provideRxSharedPreferences to Dagger's Factory interface. Each get()
 * pulls a SharedPreferences from the held provider and wraps it through the module in an
 * RxSharedPreferences, which the other preference methods take as input.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRxSharedPreferencesFactory
    implements Factory<RxSharedPreferences> {
  private final PreferenceModule module;
  private final Provider<SharedPreferences> prefsProvider;

  public PreferenceModule_ProvideRxSharedPreferencesFactory(
      PreferenceModule module, Provider<SharedPreferences> prefsProvider) {
    this.module = module;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RxSharedPreferences get() {
    // Each call wraps again, since no instance is cached here. A null from the module raises a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRxSharedPreferences(prefsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxSharedPreferences> create(
      PreferenceModule module, Provider<SharedPreferences> prefsProvider) {
    return new PreferenceModule_ProvideRxSharedPreferencesFactory(module, prefsProvider);
  }

  /**
   * Wraps a caller-supplied SharedPreferences through the module, without the provider.
   */
  public static RxSharedPreferences proxyProvideRxSharedPreferences(
      PreferenceModule instance, SharedPreferences prefs) {
    return instance.provideRxSharedPreferences(prefs);
  }
}

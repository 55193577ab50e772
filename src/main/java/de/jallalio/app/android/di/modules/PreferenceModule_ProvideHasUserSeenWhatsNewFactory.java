/*
 * Adapts PreferenceModule.provideHasUserSeenWhatsNew to Dagger's Factory interface. Each get()
 * reads an RxSharedPreferences from the held provider and asks the module for the what's-new
 * boolean preference built on it.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import javax.inject.Provider;

public final class PreferenceModule_ProvideHasUserSeenWhatsNewFactory
    implements Factory<com.f2prateek.rx.preferences.Preference<Boolean>> {
  private final PreferenceModule module;
  private final Provider<RxSharedPreferences> preferencesProvider;

  public PreferenceModule_ProvideHasUserSeenWhatsNewFactory(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<Boolean> get() {
    // The provider and module are consulted anew on every call. A null result is rejected with a
    // NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideHasUserSeenWhatsNew(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.f2prateek.rx.preferences.Preference<Boolean>> create(
      PreferenceModule module, Provider<RxSharedPreferences> preferencesProvider) {
    return new PreferenceModule_ProvideHasUserSeenWhatsNewFactory(module, preferencesProvider);
  }

  /**
   * Calls the module with an RxSharedPreferences given by the caller, skipping the provider.
   */
  public static com.f2prateek.rx.preferences.Preference<Boolean> proxyProvideHasUserSeenWhatsNew(
      PreferenceModule instance, RxSharedPreferences preferences) {
    return instance.provideHasUserSeenWhatsNew(preferences);
  }
}

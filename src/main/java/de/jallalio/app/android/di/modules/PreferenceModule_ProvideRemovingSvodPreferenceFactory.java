/*
 * Adapts PreferenceModule.provideRemovingSvodPreference to Dagger's Factory interface. It holds
 * the module plus providers for RxSharedPreferences and LoginInteractor, and on each get() feeds
 * both into the module to obtain an integer preference whose key depends on the current login.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.f2prateek.rx.preferences.RxSharedPreferences;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class PreferenceModule_ProvideRemovingSvodPreferenceFactory
    implements Factory<com.f2prateek.rx.preferences.Preference<Integer>> {
  private final PreferenceModule module;
  private final Provider<RxSharedPreferences> preferencesProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;

  public PreferenceModule_ProvideRemovingSvodPreferenceFactory(
      PreferenceModule module,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public com.f2prateek.rx.preferences.Preference<Integer> get() {
    // Both providers are queried on every call, so each call recomputes the key from the session
    // at that moment: with a customer present the key carries the customer's email, otherwise the
    // shared key is used. A null result fails with a NullPointerException and the message below.
    return Preconditions.checkNotNull(
        module.provideRemovingSvodPreference(
            preferencesProvider.get(), loginInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.f2prateek.rx.preferences.Preference<Integer>> create(
      PreferenceModule module,
      Provider<RxSharedPreferences> preferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new PreferenceModule_ProvideRemovingSvodPreferenceFactory(
        module, preferencesProvider, loginInteractorProvider);
  }

  /**
   * Takes both collaborators from the caller instead of from providers. The key is still derived
   * from the given LoginInteractor's session.
   */
  public static com.f2prateek.rx.preferences.Preference<Integer> proxyProvideRemovingSvodPreference(
      PreferenceModule instance,
      RxSharedPreferences preferences,
      LoginInteractor loginInteractor) {
    return instance.provideRemovingSvodPreference(preferences, loginInteractor);
  }
}

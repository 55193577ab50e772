package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.c.a.a.e;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

/**
 * Supplies the removing SVOD counter, whose key depends on the customer the login interactor
 * reports.
 */
public final class PreferenceModule_ProvideRemovingSvodPreferenceFactory
    implements Factory<com.c.a.a.d<Integer>> {
  private final PreferenceModule module;
  private final Provider<e> preferencesProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;

  public PreferenceModule_ProvideRemovingSvodPreferenceFactory(
      PreferenceModule module,
      Provider<e> preferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public com.c.a.a.d<Integer> get() {
    // Both providers are asked on every get(), preferences first, so the key follows whichever
    // customer is logged in at that moment.
    return Preconditions.checkNotNull(
        module.provideRemovingSvodPreference(
            preferencesProvider.get(), loginInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<com.c.a.a.d<Integer>> create(
      PreferenceModule module,
      Provider<e> preferencesProvider,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new PreferenceModule_ProvideRemovingSvodPreferenceFactory(
        module, preferencesProvider, loginInteractorProvider);
  }

  /**
   * Calls the module directly with ready arguments, skipping the stored providers; the key still
   * depends on the given login interactor.
   */
  public static com.c.a.a.d<Integer> proxyProvideRemovingSvodPreference(
      PreferenceModule instance,
      e preferences,
      LoginInteractor loginInteractor) {
    return instance.provideRemovingSvodPreference(preferences, loginInteractor);
  }
}

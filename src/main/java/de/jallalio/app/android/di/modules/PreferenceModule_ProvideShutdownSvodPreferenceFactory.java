package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import com.c.a.a.e;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Supplies the shutdown SVOD counter, whose key depends on the customer the login interactor
 * reports.
 */
public final class PreferenceModule_ProvideShutdownSvodPreferenceFactory
    implements d<com.c.a.a.d<Integer>> {
  private final PreferenceModule module;
  private final a_2<e> preferencesProvider;
  private final a_2<LoginInteractor> loginInteractorProvider;

  public PreferenceModule_ProvideShutdownSvodPreferenceFactory(
      PreferenceModule module,
      a_2<e> preferencesProvider,
      a_2<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public com.c.a.a.d<Integer> get() {
    // Both providers are asked on every get(), preferences first, so the key follows whichever
    // customer is logged in at that moment.
    return g.a(
        module.provideShutdownSvodPreference(
            preferencesProvider.get(), loginInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<com.c.a.a.d<Integer>> create(
      PreferenceModule module,
      a_2<e> preferencesProvider,
      a_2<LoginInteractor> loginInteractorProvider) {
    return new PreferenceModule_ProvideShutdownSvodPreferenceFactory(
        module, preferencesProvider, loginInteractorProvider);
  }

  /**
   * Calls the module directly with ready arguments, skipping the stored providers; the key still
   * depends on the given login interactor.
   */
  public static com.c.a.a.d<Integer> proxyProvideShutdownSvodPreference(
      PreferenceModule instance,
      e preferences,
      LoginInteractor loginInteractor) {
    return instance.provideShutdownSvodPreference(preferences, loginInteractor);
  }
}

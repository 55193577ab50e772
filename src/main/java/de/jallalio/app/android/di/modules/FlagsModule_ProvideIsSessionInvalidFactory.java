/*
 * Reports whether the current user session is invalid, asking FlagsModule with the LoginInteractor
 * from its provider. Each get() reads the session again and returns its state at that moment. The
 * primitive result is boxed, so it is never null, and the factory makes no null check.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class FlagsModule_ProvideIsSessionInvalidFactory implements Factory<Boolean> {
  private final FlagsModule module;
  private final Provider<LoginInteractor> loginInteractorProvider;

  public FlagsModule_ProvideIsSessionInvalidFactory(FlagsModule module,
      Provider<LoginInteractor> loginInteractorProvider) {
    this.module = module;
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public Boolean get() {
    return module.provideIsSessionInvalid(loginInteractorProvider.get());  }

  public static Factory<Boolean> create(FlagsModule module,
      Provider<LoginInteractor> loginInteractorProvider) {
    return new FlagsModule_ProvideIsSessionInvalidFactory(module, loginInteractorProvider);
  }

  /** Proxies {@link FlagsModule#provideIsSessionInvalid} to allow for direct method references. */
  public static boolean proxyProvideIsSessionInvalid(FlagsModule instance,
      LoginInteractor loginInteractor) {
    return instance.provideIsSessionInvalid(loginInteractor);
  }
}

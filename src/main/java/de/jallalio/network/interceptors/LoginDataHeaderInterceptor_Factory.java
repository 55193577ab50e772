/*
 * Builds LoginDataHeaderInterceptor instances from a LoginInteractor provider. Each get() returns
 * a new interceptor whose Lazy, from DoubleCheck.lazy, fetches the interactor on first use and
 * keeps it. create wraps a provider, and the static helper takes a ready Lazy.
 */
package de.jallalio.network.interceptors;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class LoginDataHeaderInterceptor_Factory implements Factory<LoginDataHeaderInterceptor> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  public LoginDataHeaderInterceptor_Factory(Provider<LoginInteractor> loginInteractorProvider) {  
    this.loginInteractorProvider = loginInteractorProvider;
  }

  @Override
  public LoginDataHeaderInterceptor get() {  
    // There is no caching here, so repeated calls give distinct interceptors.
    return new LoginDataHeaderInterceptor(DoubleCheck.lazy(loginInteractorProvider));
  }

  public static Factory<LoginDataHeaderInterceptor> create(Provider<LoginInteractor> loginInteractorProvider) {  
    return new LoginDataHeaderInterceptor_Factory(loginInteractorProvider);
  }

  /** Proxies {@link LoginDataHeaderInterceptor#LoginDataHeaderInterceptor}. */
  public static LoginDataHeaderInterceptor newLoginDataHeaderInterceptor(dagger.Lazy<LoginInteractor> loginInteractor) {  
    return new LoginDataHeaderInterceptor(loginInteractor);
  }
}

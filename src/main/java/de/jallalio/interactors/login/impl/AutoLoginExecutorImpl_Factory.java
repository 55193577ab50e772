/*
 * Creates an auto-login executor from five providers. Each get calls every provider once and
 * passes the values to a new executor, so no instance is reused here. The static create method
 * wraps providers in a factory; the static new method takes ready values and calls the constructor
 * directly, and because it is public while the constructor is package-private, it is how other
 * packages can build one.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.network.services.LoginService;

import javax.inject.Provider;

import retrofit2.Response;

import rx.Observable;

/**
 * Factory for {@link AutoLoginExecutorImpl} instances.
 */
public final class AutoLoginExecutorImpl_Factory implements Factory<AutoLoginExecutorImpl> {
  private final Provider<LoginService> loginServiceProvider;
  /**
   * Supplies the string passed into the constructor parameter annotated as the device id.
   */
  private final Provider<String> deviceIdProvider;
  /**
   * Supplies the transformer that turns a raw login response stream into a stream of login values.
   */
  private final Provider<Observable.Transformer<Response<Login>, Login>> loginHandlerProvider;
  private final Provider<UserSessionHolder> userSessionHolderProvider;
  private final Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider;

  public AutoLoginExecutorImpl_Factory(
      Provider<LoginService> loginServiceProvider,
      Provider<String> deviceIdProvider,
      Provider<Observable.Transformer<Response<Login>, Login>> loginHandlerProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loginExtensionsHandlerProvider = loginExtensionsHandlerProvider;
  }

  @Override
public AutoLoginExecutorImpl get() {
    // Arguments are positional, so they follow the constructor's order: service, device id,
    // response handler, session holder, hooks handler.
    return new AutoLoginExecutorImpl(
        loginServiceProvider.get(),
        deviceIdProvider.get(),
        loginHandlerProvider.get(),
        userSessionHolderProvider.get(),
        loginExtensionsHandlerProvider.get());
  }

  public static Factory<AutoLoginExecutorImpl> create(
      Provider<LoginService> loginServiceProvider,
      Provider<String> deviceIdProvider,
      Provider<Observable.Transformer<Response<Login>, Login>> loginHandlerProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    return new AutoLoginExecutorImpl_Factory(
        loginServiceProvider,
        deviceIdProvider,
        loginHandlerProvider,
        userSessionHolderProvider,
        loginExtensionsHandlerProvider);
  }

  /**
   * Builds the executor from given values, with no providers involved.
   */
  public static AutoLoginExecutorImpl newAutoLoginExecutorImpl(
      LoginService loginService,
      String deviceId,
      Observable.Transformer<Response<Login>, Login> loginHandler,
      UserSessionHolder userSessionHolder,
      LoginExtensionsHandler loginExtensionsHandler) {
    return new AutoLoginExecutorImpl(
        loginService,
        deviceId,
        loginHandler,
        userSessionHolder,
        loginExtensionsHandler);
  }
}

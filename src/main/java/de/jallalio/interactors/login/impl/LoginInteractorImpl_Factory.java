/*
 * Builds a login interactor from twelve providers. Each get calls every provider once, in
 * constructor order, and passes the values to a new interactor, so the constructor's connectivity
 * subscription is made again on every get. The static create method wraps the providers in a
 * factory. The static new method takes ready values and calls the package-private constructor
 * directly, which lets other packages build one.
 */
package de.jallalio.interactors.login.impl;

import dagger.internal.Factory;

import android.content.SharedPreferences;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.AppForegroundChecker;
import de.jallalio.interactors.login.LoginResultSender;
import de.jallalio.interactors.login.LoginUiOpener;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.network.autologin.AutoLoginExecutor;
import de.jallalio.network.services.LoginService;

import javax.inject.Provider;

import retrofit2.Response;

import rx.Observable;

/**
 * Factory for {@link LoginInteractorImpl} instances.
 */
public final class LoginInteractorImpl_Factory implements Factory<LoginInteractorImpl> {
  private final Provider<LoginService> loginServiceProvider;
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;
  /**
   * Supplies the string used as the device id in login requests.
   */
  private final Provider<String> deviceIdProvider;
  /**
   * Supplies the preferences that logout clears.
   */
  private final Provider<SharedPreferences> prefsForLoginDataProvider;
  /**
   * Supplies the sender that reports logouts and whose cancelGcmTask runs on invalidation.
   */
  private final Provider<LoginResultSender> loginResultSenderProvider;
  private final Provider<UserSessionHolder> userSessionHolderProvider;
  /**
   * Supplies the transformer from a raw login response stream to login values.
   */
  private final Provider<Observable.Transformer<Response<Login>, Login>> loginResultHandlerProvider;
  private final Provider<AutoLoginExecutor> autoLoginExecutorProvider;
  /**
   * Supplies the extractor that recasts password reset failures.
   */
  private final Provider<LoginErrorExtractor> loginErrorExtractorProvider;
  /**
   * Supplies the foreground check that decides whether a failed refresh opens the login screen.
   */
  private final Provider<AppForegroundChecker> appForegroundCheckerProvider;
  private final Provider<LoginUiOpener> loginUiOpenerProvider;
  /**
   * Supplies the handler that reports device logins to hooks.
   */
  private final Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider;

  /**
   * Only stores the providers; nothing is fetched until get.
   */
  public LoginInteractorImpl_Factory(
      Provider<LoginService> loginServiceProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<String> deviceIdProvider,
      Provider<SharedPreferences> prefsForLoginDataProvider,
      Provider<LoginResultSender> loginResultSenderProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<Observable.Transformer<Response<Login>, Login>> loginResultHandlerProvider,
      Provider<AutoLoginExecutor> autoLoginExecutorProvider,
      Provider<LoginErrorExtractor> loginErrorExtractorProvider,
      Provider<AppForegroundChecker> appForegroundCheckerProvider,
      Provider<LoginUiOpener> loginUiOpenerProvider,
      Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.prefsForLoginDataProvider = prefsForLoginDataProvider;
    this.loginResultSenderProvider = loginResultSenderProvider;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loginResultHandlerProvider = loginResultHandlerProvider;
    this.autoLoginExecutorProvider = autoLoginExecutorProvider;
    this.loginErrorExtractorProvider = loginErrorExtractorProvider;
    this.appForegroundCheckerProvider = appForegroundCheckerProvider;
    this.loginUiOpenerProvider = loginUiOpenerProvider;
    this.loginExtensionsHandlerProvider = loginExtensionsHandlerProvider;
  }

  @Override
public LoginInteractorImpl get() {
    // Arguments are positional, so provider order must follow the constructor's parameters, with
    // the device id third and the preferences fourth.
    return new LoginInteractorImpl(
        loginServiceProvider.get(),
        connectivityInteractorProvider.get(),
        deviceIdProvider.get(),
        prefsForLoginDataProvider.get(),
        loginResultSenderProvider.get(),
        userSessionHolderProvider.get(),
        loginResultHandlerProvider.get(),
        autoLoginExecutorProvider.get(),
        loginErrorExtractorProvider.get(),
        appForegroundCheckerProvider.get(),
        loginUiOpenerProvider.get(),
        loginExtensionsHandlerProvider.get());
  }

  /**
   * Same as the constructor, offered as a static entry point typed as Factory.
   */
  public static Factory<LoginInteractorImpl> create(
      Provider<LoginService> loginServiceProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<String> deviceIdProvider,
      Provider<SharedPreferences> prefsForLoginDataProvider,
      Provider<LoginResultSender> loginResultSenderProvider,
      Provider<UserSessionHolder> userSessionHolderProvider,
      Provider<Observable.Transformer<Response<Login>, Login>> loginResultHandlerProvider,
      Provider<AutoLoginExecutor> autoLoginExecutorProvider,
      Provider<LoginErrorExtractor> loginErrorExtractorProvider,
      Provider<AppForegroundChecker> appForegroundCheckerProvider,
      Provider<LoginUiOpener> loginUiOpenerProvider,
      Provider<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    return new LoginInteractorImpl_Factory(
        loginServiceProvider,
        connectivityInteractorProvider,
        deviceIdProvider,
        prefsForLoginDataProvider,
        loginResultSenderProvider,
        userSessionHolderProvider,
        loginResultHandlerProvider,
        autoLoginExecutorProvider,
        loginErrorExtractorProvider,
        appForegroundCheckerProvider,
        loginUiOpenerProvider,
        loginExtensionsHandlerProvider);
  }

  /**
   * The error extractor arrives as Object and is cast in the call; a non-null value of any other
   * type throws ClassCastException there, while null passes through.
   */
  public static LoginInteractorImpl newLoginInteractorImpl(
      LoginService loginService,
      ConnectivityInteractor connectivityInteractor,
      String deviceId,
      SharedPreferences prefsForLoginData,
      LoginResultSender loginResultSender,
      UserSessionHolder userSessionHolder,
      Observable.Transformer<Response<Login>, Login> loginResultHandler,
      AutoLoginExecutor autoLoginExecutor,
      Object loginErrorExtractor,
      AppForegroundChecker appForegroundChecker,
      LoginUiOpener loginUiOpener,
      LoginExtensionsHandler loginExtensionsHandler) {
    return new LoginInteractorImpl(
        loginService,
        connectivityInteractor,
        deviceId,
        prefsForLoginData,
        loginResultSender,
        userSessionHolder,
        loginResultHandler,
        autoLoginExecutor,
        (LoginErrorExtractor) loginErrorExtractor,
        appForegroundChecker,
        loginUiOpener,
        loginExtensionsHandler);
  }
}

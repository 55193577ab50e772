package de.jallalio.interactors.login.impl;

import a.a.d;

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

import javax.a.a_2;

import retrofit2.Response;

import rx.g_2;

/**
 * Factory for {@link LoginInteractorImpl} instances.
 */
public final class LoginInteractorImpl_Factory implements d<LoginInteractorImpl> {
  private final a_2<LoginService> loginServiceProvider;
  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;
  private final a_2<String> deviceIdProvider;
  private final a_2<SharedPreferences> prefsForLoginDataProvider;
  private final a_2<LoginResultSender> loginResultSenderProvider;
  private final a_2<UserSessionHolder> userSessionHolderProvider;
  private final a_2<g_2.c_2<Response<Login>, Login>> loginResultHandlerProvider;
  private final a_2<AutoLoginExecutor> autoLoginExecutorProvider;
  private final a_2<LoginErrorExtractor> loginErrorExtractorProvider;
  private final a_2<AppForegroundChecker> appForegroundCheckerProvider;
  private final a_2<LoginUiOpener> loginUiOpenerProvider;
  private final a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider;

  /**
   * Stores the providers only; nothing is resolved until get is called.
   */
  public LoginInteractorImpl_Factory(
      a_2<LoginService> loginServiceProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<String> deviceIdProvider,
      a_2<SharedPreferences> prefsForLoginDataProvider,
      a_2<LoginResultSender> loginResultSenderProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<g_2.c_2<Response<Login>, Login>> loginResultHandlerProvider,
      a_2<AutoLoginExecutor> autoLoginExecutorProvider,
      a_2<LoginErrorExtractor> loginErrorExtractorProvider,
      a_2<AppForegroundChecker> appForegroundCheckerProvider,
      a_2<LoginUiOpener> loginUiOpenerProvider,
      a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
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
    // Asks every provider again and builds a new interactor, whose constructor subscribes to
    // connectivity changes. This factory caches nothing.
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

  public static d<LoginInteractorImpl> create(
      a_2<LoginService> loginServiceProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<String> deviceIdProvider,
      a_2<SharedPreferences> prefsForLoginDataProvider,
      a_2<LoginResultSender> loginResultSenderProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<g_2.c_2<Response<Login>, Login>> loginResultHandlerProvider,
      a_2<AutoLoginExecutor> autoLoginExecutorProvider,
      a_2<LoginErrorExtractor> loginErrorExtractorProvider,
      a_2<AppForegroundChecker> appForegroundCheckerProvider,
      a_2<LoginUiOpener> loginUiOpenerProvider,
      a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    // The provider order matches the constructor's parameter order.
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
   * The extractor parameter is typed Object and cast below. Anything other than a
   * LoginErrorExtractor or null throws ClassCastException here.
   */
  public static LoginInteractorImpl newLoginInteractorImpl(
      LoginService loginService,
      ConnectivityInteractor connectivityInteractor,
      String deviceId,
      SharedPreferences prefsForLoginData,
      LoginResultSender loginResultSender,
      UserSessionHolder userSessionHolder,
      g_2.c_2<Response<Login>, Login> loginResultHandler,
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

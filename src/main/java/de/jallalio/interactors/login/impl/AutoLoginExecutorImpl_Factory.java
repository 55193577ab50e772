package de.jallalio.interactors.login.impl;

import a.a.d;

import de.jallalio.app.android.domain.model.Login;
import de.jallalio.interactors.login.UserSessionHolder;
import de.jallalio.interactors.login.extensions.LoginExtensionsHandler;
import de.jallalio.network.services.LoginService;

import javax.a.a_2;

import retrofit2.Response;

import rx.g_2;

/**
 * Factory for {@link AutoLoginExecutorImpl} instances.
 */
public final class AutoLoginExecutorImpl_Factory implements d<AutoLoginExecutorImpl> {
  private final a_2<LoginService> loginServiceProvider;
  private final a_2<String> deviceIdProvider;
  private final a_2<g_2.c_2<Response<Login>, Login>> loginHandlerProvider;
  private final a_2<UserSessionHolder> userSessionHolderProvider;
  private final a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider;

  public AutoLoginExecutorImpl_Factory(
      a_2<LoginService> loginServiceProvider,
      a_2<String> deviceIdProvider,
      a_2<g_2.c_2<Response<Login>, Login>> loginHandlerProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    this.loginServiceProvider = loginServiceProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.loginHandlerProvider = loginHandlerProvider;
    this.userSessionHolderProvider = userSessionHolderProvider;
    this.loginExtensionsHandlerProvider = loginExtensionsHandlerProvider;
  }

  @Override
public AutoLoginExecutorImpl get() {
    // Asks every provider again on each call and returns a new executor; this factory caches
    // nothing itself.
    return new AutoLoginExecutorImpl(
        loginServiceProvider.get(),
        deviceIdProvider.get(),
        loginHandlerProvider.get(),
        userSessionHolderProvider.get(),
        loginExtensionsHandlerProvider.get());
  }

  /**
   * Static entry point wrapping the five providers; their order matches the constructor's
   * parameters.
   */
  public static d<AutoLoginExecutorImpl> create(
      a_2<LoginService> loginServiceProvider,
      a_2<String> deviceIdProvider,
      a_2<g_2.c_2<Response<Login>, Login>> loginHandlerProvider,
      a_2<UserSessionHolder> userSessionHolderProvider,
      a_2<LoginExtensionsHandler> loginExtensionsHandlerProvider) {
    return new AutoLoginExecutorImpl_Factory(
        loginServiceProvider,
        deviceIdProvider,
        loginHandlerProvider,
        userSessionHolderProvider,
        loginExtensionsHandlerProvider);
  }

  /**
   * Builds an executor directly from ready instances, without providers; argument order matches
   * the constructor.
   */
  public static AutoLoginExecutorImpl newAutoLoginExecutorImpl(
      LoginService loginService,
      String deviceId,
      g_2.c_2<Response<Login>, Login> loginHandler,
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

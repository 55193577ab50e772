package de.jallalio.app.android.clean.page.login;

import a.a.d;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

/**
 * Holds providers rather than instances, so each dependency is fetched only when get() runs.
 */
public final class LoginPresenter_Factory implements d<LoginPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;
  private final a_2<LoginInteractor> loginInteractorProvider;
  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;
  private final a_2<Activity> contextProvider;
  private final a_2<DeepLinkHandler> deepLinkHandlerProvider;
  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public LoginPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<Activity> contextProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.contextProvider = contextProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  /**
   * Every call reads each provider once and builds a new presenter. Any reuse has to come from the
   * scope of the component that calls this. The argument order must match the LoginPresenter
   * constructor, and the Activity provider fills its Context parameter.
   */
  @Override
  public LoginPresenter get() {
    return new LoginPresenter(
        navigationManagerProvider.get(),
        loginInteractorProvider.get(),
        connectivityInteractorProvider.get(),
        contextProvider.get(),
        deepLinkHandlerProvider.get(),
        presenterCallbacksResolverProvider.get());
  }

  /**
   * Static creation point with the same provider order as the constructor.
   */
  public static d<LoginPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<LoginInteractor> loginInteractorProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<Activity> contextProvider,
      a_2<DeepLinkHandler> deepLinkHandlerProvider,
      a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new LoginPresenter_Factory(
        navigationManagerProvider,
        loginInteractorProvider,
        connectivityInteractorProvider,
        contextProvider,
        deepLinkHandlerProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * Builds a presenter from ready instances and skips the providers entirely.
   */
  public static LoginPresenter newLoginPresenter(
      NavigationManager navigationManager,
      LoginInteractor loginInteractor,
      ConnectivityInteractor connectivityInteractor,
      Activity context,
      DeepLinkHandler deepLinkHandler,
      PresenterCallbacksResolver presenterCallbacksResolver) {
    return new LoginPresenter(
        navigationManager,
        loginInteractor,
        connectivityInteractor,
        context,
        deepLinkHandler,
        presenterCallbacksResolver);
  }
}

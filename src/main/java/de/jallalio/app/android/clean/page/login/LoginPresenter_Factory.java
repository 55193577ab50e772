/*
 * Builds LoginPresenter instances for Dagger. It keeps one javax.inject Provider per constructor
 * argument, in the constructor's order. get() pulls a value from every provider and calls the
 * package-private constructor. create wraps a set of providers in a new factory, while
 * newLoginPresenter builds a presenter from values that are already resolved, without any
 * providers.
 */
package de.jallalio.app.android.clean.page.login;

import dagger.internal.Factory;

import android.app.Activity;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.deeplinking.DeepLinkHandler;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;
  /**
   * Typed as Activity because the presenter's constructor takes an Activity for its context
   * parameter.
   */
  private final Provider<Activity> contextProvider;
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public LoginPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<Activity> contextProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.contextProvider = contextProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  /**
   * Each call asks every provider again and returns a new presenter. Two calls therefore give two
   * instances unless the factory is wrapped by something that caches.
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
   * Only stores the given providers; no provider is queried until get() is called.
   */
  public static Factory<LoginPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<Activity> contextProvider,
      Provider<DeepLinkHandler> deepLinkHandlerProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new LoginPresenter_Factory(
        navigationManagerProvider,
        loginInteractorProvider,
        connectivityInteractorProvider,
        contextProvider,
        deepLinkHandlerProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * Public entry point to the package-private constructor. Arguments are passed through unchanged
   * and in the same order.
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

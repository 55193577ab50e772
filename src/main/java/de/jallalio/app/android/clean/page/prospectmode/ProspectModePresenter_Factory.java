/*
 * Builds ProspectModePresenter instances for dependency injection. The four providers are stored
 * at construction and queried only inside get, so each get call asks every provider for its
 * current value and constructs a new presenter from them. create wraps given providers into a
 * factory, while newProspectModePresenter skips providers and calls the constructor directly with
 * ready objects.
 */
package de.jallalio.app.android.clean.page.prospectmode;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectModePresenter_Factory implements Factory<ProspectModePresenter> {
  private final Provider<ProspectModeModelProvider> prospectModeModelProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  public ProspectModePresenter_Factory(
      Provider<ProspectModeModelProvider> prospectModeModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    this.prospectModeModelProvider = prospectModeModelProvider;
    this.navigationManagerProvider = navigationManagerProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
  }

  @Override
  public ProspectModePresenter get() {
    // Nothing is cached here: two get calls yield two separate presenters, and each one runs its
    // own callback resolution in the constructor.
    return new ProspectModePresenter(
        prospectModeModelProvider.get(),
        navigationManagerProvider.get(),
        connectivityInteractorProvider.get(),
        presenterCallbacksResolverProvider.get());
  }

  /**
   * Equivalent to calling the constructor, but offered as a static entry point typed as the
   * Factory interface.
   */
  public static Factory<ProspectModePresenter> create(
      Provider<ProspectModeModelProvider> prospectModeModelProvider,
      Provider<NavigationManager> navigationManagerProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider) {
    return new ProspectModePresenter_Factory(
        prospectModeModelProvider,
        navigationManagerProvider,
        connectivityInteractorProvider,
        presenterCallbacksResolverProvider);
  }

  /**
   * For callers that already hold the dependencies; no Provider lookups take place.
   */
  public static ProspectModePresenter newProspectModePresenter(
      ProspectModeModelProvider prospectModeModelProvider,
      NavigationManager navigationManager,
      ConnectivityInteractor connectivityInteractor,
      PresenterCallbacksResolver presenterCallbacksResolver) {
    return new ProspectModePresenter(
        prospectModeModelProvider,
        navigationManager,
        connectivityInteractor,
        presenterCallbacksResolver);
  }
}

/*
 * Builds ResetPassphrasePresenter on demand from three dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get(). Each get() builds a new
 * presenter from fresh provider calls, so any reuse of one presenter within the activity scope has
 * to come from the component that wraps this factory.
 */
package de.jallalio.app.android.clean.page.passphrase;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;
import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

public final class ResetPassphrasePresenter_Factory implements Factory<ResetPassphrasePresenter> {
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ResetPassphrasePresenter_Factory(
      Provider<ConnectivityInteractor> connectivityInteractorProvider, 
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<NavigationManager> navigationManagerProvider) {  
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Arguments follow the presenter constructor's order: connectivity, login, navigation.
   */
  @Override
  public ResetPassphrasePresenter get() {    return new ResetPassphrasePresenter(connectivityInteractorProvider.get(), loginInteractorProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same three providers.
   */
  public static Factory<ResetPassphrasePresenter> create(
      Provider<ConnectivityInteractor> connectivityInteractorProvider, 
      Provider<LoginInteractor> loginInteractorProvider, 
      Provider<NavigationManager> navigationManagerProvider) {  return new ResetPassphrasePresenter_Factory(connectivityInteractorProvider, loginInteractorProvider, navigationManagerProvider);
  }
}

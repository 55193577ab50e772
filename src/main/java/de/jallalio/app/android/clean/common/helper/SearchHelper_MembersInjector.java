/*
 * Fills the connectivityInteractor field of a SearchHelper from a Provider. injectMembers asks the
 * provider for a value on each call and hands it to the static injectConnectivityInteractor, which
 * can also be called directly with a value already in hand.
 */
package de.jallalio.app.android.clean.common.helper;

import dagger.MembersInjector;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class SearchHelper_MembersInjector implements MembersInjector<SearchHelper> {
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public SearchHelper_MembersInjector(Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  public static MembersInjector<SearchHelper> create(Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new SearchHelper_MembersInjector(connectivityInteractorProvider);
  }

  @Override
  public void injectMembers(SearchHelper instance) {
    // A fresh get() runs per injection; whether it returns a shared instance depends on how the
    // provider is bound.
    injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
  }

  public static void injectConnectivityInteractor(SearchHelper instance,
      ConnectivityInteractor connectivityInteractor) {
    instance.connectivityInteractor = connectivityInteractor;
  }
}

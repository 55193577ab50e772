package de.jallalio.app.android.clean.common.helper;

import a.b_2;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Writes the injected field straight onto SearchHelper. It must stay in the same package as that
 * field.
 */
public final class SearchHelper_MembersInjector implements b_2<SearchHelper> {
  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  public SearchHelper_MembersInjector(a_2<ConnectivityInteractor> connectivityInteractorProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  public static b_2<SearchHelper> create(a_2<ConnectivityInteractor> connectivityInteractorProvider) {
    return new SearchHelper_MembersInjector(connectivityInteractorProvider);
  }

  @Override
  public void injectMembers(SearchHelper instance) {
    // The provider is asked again on every call, so each injected instance gets whatever it
    // supplies then.
    injectConnectivityInteractor(instance, connectivityInteractorProvider.get());
  }

  public static void injectConnectivityInteractor(SearchHelper instance,
      ConnectivityInteractor connectivityInteractor) {
    instance.connectivityInteractor = connectivityInteractor;
  }
}

/*
 * Builds a StreamingVopConnectivityInteractor directly through its constructor, from a
 * ConnectivityInteractor and a ToggleRouter read from Providers. Each get call creates a new
 * instance.
 */
package de.jallalio.vop.streaming;

import dagger.internal.Factory;

import de.jallalio.features.toggles.ToggleRouter;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class StreamingVopConnectivityInteractor_Factory implements Factory<StreamingVopConnectivityInteractor> {
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<ToggleRouter> toggleRouterProvider;

  public StreamingVopConnectivityInteractor_Factory(
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.toggleRouterProvider = toggleRouterProvider;
  }

  @Override
  public StreamingVopConnectivityInteractor get() {
    // A new interactor is returned on every call. Any sharing between consumers has to come from
    // how this factory or its Providers are scoped.
    return new StreamingVopConnectivityInteractor(
        connectivityInteractorProvider.get(),
        toggleRouterProvider.get());
  }

  public static Factory<StreamingVopConnectivityInteractor> create(
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<ToggleRouter> toggleRouterProvider) {
    return new StreamingVopConnectivityInteractor_Factory(
        connectivityInteractorProvider,
        toggleRouterProvider);
  }
}

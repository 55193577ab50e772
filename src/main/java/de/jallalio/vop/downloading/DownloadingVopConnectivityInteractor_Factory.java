/*
 * Builds a DownloadingVopConnectivityInteractor for Dagger by passing it the
 * ConnectivityInteractor taken from the factory's only provider.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class DownloadingVopConnectivityInteractor_Factory implements Factory<DownloadingVopConnectivityInteractor> {
  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  public DownloadingVopConnectivityInteractor_Factory(Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public DownloadingVopConnectivityInteractor get() {
    // Each call resolves the provider again and constructs a new interactor; unlike the
    // module-backed factories, this one makes no null check.
    return new DownloadingVopConnectivityInteractor(connectivityInteractorProvider.get());
  }

  /**
   * The provider is wrapped without being resolved; the ConnectivityInteractor is only requested
   * when get() runs.
   */
  public static Factory<DownloadingVopConnectivityInteractor> create(Provider<ConnectivityInteractor> connectivityInteractorProvider) {
    return new DownloadingVopConnectivityInteractor_Factory(connectivityInteractorProvider);
  }
}

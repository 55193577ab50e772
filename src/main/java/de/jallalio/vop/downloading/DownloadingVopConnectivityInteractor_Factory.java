package de.jallalio.vop.downloading;

import a.a.d;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

public final class DownloadingVopConnectivityInteractor_Factory implements d<DownloadingVopConnectivityInteractor> {
  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  public DownloadingVopConnectivityInteractor_Factory(a_2<ConnectivityInteractor> connectivityInteractorProvider) {
    this.connectivityInteractorProvider = connectivityInteractorProvider;
  }

  @Override
  public DownloadingVopConnectivityInteractor get() {
    // A new DownloadingVopConnectivityInteractor is built on every call from whatever the provider
    // returns at that moment. This factory shares nothing between calls.
    return new DownloadingVopConnectivityInteractor(connectivityInteractorProvider.get());
  }

  public static d<DownloadingVopConnectivityInteractor> create(a_2<ConnectivityInteractor> connectivityInteractorProvider) {
    return new DownloadingVopConnectivityInteractor_Factory(connectivityInteractorProvider);
  }
}

package de.jallalio.interactors.connectivity.internal;

import a.a.d;

import android.net.ConnectivityManager;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new ConnectivityInteractorImpl. The providers are resolved at that call, not
 * when the factory is constructed.
 */
public final class ConnectivityInteractorImpl_Factory implements d<ConnectivityInteractorImpl> {
  private final a_2<ConnectivityManager> connectivityManagerProvider;

  private final a_2<ConnectivityInteractor.ConnectivityStateProvider>
      connectivityStateProvider;

  private final a_2<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider;

  private final a_2<Flag> otaEnabledFlagProvider;

  public ConnectivityInteractorImpl_Factory(
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<ConnectivityInteractor.ConnectivityStateProvider> connectivityStateProvider,
      a_2<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider,
      a_2<Flag> otaEnabledFlagProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dataSaverStateProvider = dataSaverStateProvider;
    this.otaEnabledFlagProvider = otaEnabledFlagProvider;
  }

  @Override
  public ConnectivityInteractorImpl get() {
    // All four providers are read on every call, in constructor parameter order.
    return new ConnectivityInteractorImpl(
        connectivityManagerProvider.get(),
        connectivityStateProvider.get(),
        dataSaverStateProvider.get(),
        otaEnabledFlagProvider.get());
  }

  /**
   * Equivalent to the constructor, but returns the factory typed as its interface.
   */
  public static d<ConnectivityInteractorImpl> create(
      a_2<ConnectivityManager> connectivityManagerProvider,
      a_2<ConnectivityInteractor.ConnectivityStateProvider> connectivityStateProvider,
      a_2<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider,
      a_2<Flag> otaEnabledFlagProvider) {
    return new ConnectivityInteractorImpl_Factory(
        connectivityManagerProvider,
        connectivityStateProvider,
        dataSaverStateProvider,
        otaEnabledFlagProvider);
  }

  /** Proxies {@link ConnectivityInteractorImpl#ConnectivityInteractorImpl}. */
  public static ConnectivityInteractorImpl newConnectivityInteractorImpl(
      ConnectivityManager connectivityManager,
      ConnectivityInteractor.ConnectivityStateProvider connectivityStateProvider,
      ConnectivityInteractor.DataSaverStateProvider dataSaverStateProvider,
      Flag otaEnabledFlag) {
    // Constructs directly from values the caller already holds, without going through any
    // provider.
    return new ConnectivityInteractorImpl(
        connectivityManager, connectivityStateProvider, dataSaverStateProvider, otaEnabledFlag);
  }
}

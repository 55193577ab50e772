/*
 * Dagger Factory that builds ConnectivityInteractorImpl from four providers: the
 * ConnectivityManager, the connectivity state provider, the data saver state provider and the
 * OTA-enabled flag. The graph creates it through create, which stores the providers, and each get
 * call resolves all four and passes them to the package-private constructor in that order.
 */
package de.jallalio.interactors.connectivity.internal;

import dagger.internal.Factory;

import android.net.ConnectivityManager;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ConnectivityInteractorImpl_Factory implements Factory<ConnectivityInteractorImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  /**
   * Holds providers, not values, so nothing is resolved until get is called.
   */
  private final Provider<ConnectivityInteractor.ConnectivityStateProvider>
      connectivityStateProvider;

  private final Provider<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider;

  private final Provider<Flag> otaEnabledFlagProvider;

  public ConnectivityInteractorImpl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectivityInteractor.ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider,
      Provider<Flag> otaEnabledFlagProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.connectivityStateProvider = connectivityStateProvider;
    this.dataSaverStateProvider = dataSaverStateProvider;
    this.otaEnabledFlagProvider = otaEnabledFlagProvider;
  }

  @Override
  public ConnectivityInteractorImpl get() {
    return new ConnectivityInteractorImpl(
        connectivityManagerProvider.get(),
        connectivityStateProvider.get(),
        dataSaverStateProvider.get(),
        otaEnabledFlagProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; the argument order matches the fields and
   * the constructor of ConnectivityInteractorImpl.
   */
  public static Factory<ConnectivityInteractorImpl> create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<ConnectivityInteractor.ConnectivityStateProvider> connectivityStateProvider,
      Provider<ConnectivityInteractor.DataSaverStateProvider> dataSaverStateProvider,
      Provider<Flag> otaEnabledFlagProvider) {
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
    // Lets code outside the dependency graph construct the implementation from values directly,
    // skipping providers.
    return new ConnectivityInteractorImpl(
        connectivityManager, connectivityStateProvider, dataSaverStateProvider, otaEnabledFlag);
  }
}

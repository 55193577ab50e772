/*
 * Answers connectivity questions by combining immediate snapshots from the connectivity and data
 * saver providers with an OTA feature flag, and passes the providers' Observables straight
 * through. Only isOnMeteredNetwork asks ConnectivityManager directly, and the flag is consulted
 * only for streaming.
 */
package de.jallalio.interactors.connectivity.internal;

import android.net.ConnectivityManager;

import de.jallalio.app.android.clean.flag.Flag;
import de.jallalio.app.android.di.annotations.OtaEnabledFlag;
import de.jallalio.core.app.AppScope;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import rx.Observable;

@AppScope
public class ConnectivityInteractorImpl implements ConnectivityInteractor {

    /**
     * Package-private; instances come from the dependency graph through the factory in this
     * package.
     */
    ConnectivityInteractorImpl(ConnectivityManager connectivityManager, ConnectivityStateProvider connectivityStateProvider, DataSaverStateProvider dataSaverStateProvider, @OtaEnabledFlag Flag otaEnabledFlag) {
        this.connectivityManager = connectivityManager;
        this.connectivityStateProvider = connectivityStateProvider;
        this.dataSaverStateProvider = dataSaverStateProvider;
        this.otaEnabledFlag = otaEnabledFlag;
    }

    private final ConnectivityManager connectivityManager;
    private final ConnectivityStateProvider connectivityStateProvider;
    private final DataSaverStateProvider dataSaverStateProvider;
    private final Flag otaEnabledFlag;

    @Override
    public boolean hasDataConnection() {
        return connectivityStateProvider.getConnectivityStateImmediate().isConnected();
    }

    @Override
    public boolean isOnWifi() {
        // One snapshot serves both checks, so a disconnected state is never reported as Wi-Fi even
        // if its type is TYPE_WIFI.
        final ConnectivityState connectivityState = connectivityStateProvider.getConnectivityStateImmediate();
        if (!connectivityState.isConnected()) {
            return false;
        }
        return connectivityState.getNetworkType() == ConnectivityState.TYPE_WIFI;
    }

    @Override
    public boolean hasLegalConnectionForDownload() {
        // Download needs Wi-Fi and a data saver other than ENABLED: Wi-Fi with WHITELISTED gives
        // true, Wi-Fi with ENABLED or any mobile network gives false.
        return isOnWifi() && getDataSaverState() != DataSaverState.ENABLED;
    }

    @Override
    public boolean hasLegalConnectionForStreaming() {
        // Streaming allows Wi-Fi always, and any other connected network only while the OTA flag
        // is on; data saver is not consulted. E.g. connected mobile with the flag off gives false.
        return isOnWifi() || (otaEnabledFlag.isOn() && connectivityStateProvider.getConnectivityStateImmediate().isConnected());
    }

    @Override
    public boolean isOnMeteredNetwork() {
        return connectivityManager.isActiveNetworkMetered();
    }

    @Override
    public DataSaverState getDataSaverState() {
        return dataSaverStateProvider.getDataSaverStateImmediate();
    }

    @Override
    public Observable<DataSaverState> observeDataSaverState() {
        return dataSaverStateProvider.observeDataSaverState();
    }

    @Override
    public Observable<ConnectivityState> observeConnectivityState() {
        return connectivityStateProvider.observeConnectivityState();
    }
}

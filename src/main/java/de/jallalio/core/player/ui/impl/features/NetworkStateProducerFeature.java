/*
 * Tracks the active network and dispatches it to the feature host as MOBILE, WIFI or DISCONNECTED.
 * A receiver for connectivity broadcasts lives from onStart to onStop. Each broadcast re-detects
 * the state, and only a change from the last dispatched value is sent. Stopping clears the cached
 * state, so the first broadcast after the next start dispatches again.
 */
package de.jallalio.core.player.ui.impl.features;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import timber.log.Timber;

import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

public class NetworkStateProducerFeature extends PlayerFeature {

    private NetworkBroadcastReceiver networkBroadcastReceiver;
    private NetworkState networkState;

    public NetworkStateProducerFeature() {

    }

    @Override
    protected void onStart() {
        // Throws if onStart runs twice without an onStop in between, which would otherwise
        // register a second receiver.
        Preconditions.checkNull(networkBroadcastReceiver);
        networkBroadcastReceiver = new NetworkBroadcastReceiver().register(getContext());
    }

    @Override
    protected void onStop() {
        Preconditions.checkNotNull(networkBroadcastReceiver).unregister(getContext());
        networkBroadcastReceiver = null;
        networkState = null;
    }

    private void updateNetworkState() {
        NetworkState detected = detectNetworkState();
        // Comparing with the cached value keeps repeated broadcasts for an unchanged network from
        // reaching the host.
        if (networkState == detected) return;

        networkState = detected;
        getFeatureHost().dispatchOnNetworkStateChanged(networkState);
    }

    private NetworkState detectNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        Timber.tag("player-ui").d("received(), %s", activeNetwork == null ? "null" : activeNetwork.toString());

        // A null active network, or one that is neither connected nor connecting, counts as
        // DISCONNECTED.
        if (activeNetwork == null || !activeNetwork.isConnectedOrConnecting()) {
            return NetworkState.DISCONNECTED;
        } else {
            switch (activeNetwork.getType()) {
                case ConnectivityManager.TYPE_WIFI:
                    return NetworkState.WIFI;
                // A Bluetooth link is therefore not reported as MOBILE.
                case 7: // TYPE_BLUETOOTH
                    return NetworkState.DISCONNECTED;
                // Every other connected type, for example mobile or ethernet, maps to MOBILE.
                default:
                    return NetworkState.MOBILE;
            }
        }
    }

    public enum NetworkState {MOBILE, WIFI, DISCONNECTED}

    /**
     * A non-static inner class, so onReceive can reach updateNetworkState and the cached state.
     */
    private class NetworkBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            updateNetworkState();
        }

        public NetworkBroadcastReceiver register(Context context) {
            Timber.tag("player-ui").d("network receiver registered");
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            return this;
        }

        public void unregister(Context context) {
            context.unregisterReceiver(this);
            Timber.tag("player-ui").d("network receiver unregistered");
        }
    }
}

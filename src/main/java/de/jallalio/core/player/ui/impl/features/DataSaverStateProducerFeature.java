/*
 * Reports the system Data Saver state to the feature host as DISABLED, ENABLED or WHITELISTED.
 * create picks an implementation by SDK level. Before Android N, a fixed DISABLED is sent on each
 * start. From N on, a broadcast receiver re-reads the state whenever the restrict-background
 * setting or connectivity changes. The modern variant caches the last state and dispatches only on
 * a change, and stopping clears the cache.
 */
package de.jallalio.core.player.ui.impl.features;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import timber.log.Timber;

import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

public abstract class DataSaverStateProducerFeature extends PlayerFeature {

    /**
     * The private constructor limits subclasses to the nested Ancient and Modern, so instances
     * come only from create.
     */
    private DataSaverStateProducerFeature() { //does nothing
    }

    public static DataSaverStateProducerFeature create(){
        return android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new Modern() : new Ancient();
    }

    public static enum DataSaverState {
        DISABLED,
        ENABLED,
        WHITELISTED
    }

    private static class Ancient extends DataSaverStateProducerFeature {

        @Override
        protected void onStart() {
            // No restrict-background status is read on these versions, so DISABLED is reported on
            // every start.
            getFeatureHost().dispatchOnDataSaverStateChanged(DataSaverState.DISABLED);
        }
    }

    @TargetApi(24)
    private static class Modern extends DataSaverStateProducerFeature {

        private DataSaverBroadcastReceiver dataSaverBroadcastReceiver;
        private DataSaverState dataSaverState;

        @Override
        protected void onStart() {
            dataSaverBroadcastReceiver = new DataSaverBroadcastReceiver().register(getContext());
            // The first update after a start always dispatches, because the cached state is null
            // at that point.
            updateDataSaverState();
        }

        @Override
        protected void onStop() {
            // Throws if stopped without a preceding start. Clearing the cached state forces a
            // dispatch on the next start, even if the state is unchanged.
            Preconditions.checkNotNull(dataSaverBroadcastReceiver).unregister(getContext());
            dataSaverBroadcastReceiver = null;
            dataSaverState = null;
        }

        void updateDataSaverState() {
            DataSaverState detected = detectDataSaverState();
            // Repeated broadcasts that produce the same state dispatch nothing.
            if (dataSaverState == detected) return;

            dataSaverState = detected;
            getFeatureHost().dispatchOnDataSaverStateChanged(dataSaverState);
        }

        private DataSaverState detectDataSaverState() {
            ConnectivityManager connMgr = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // The restrict-background status is read only on a metered network; on any other
            // network the result is DISABLED.
            boolean isMetered = connMgr.isActiveNetworkMetered();

            // Checks user’s Data Saver settings.
            if (isMetered) {
                switch (connMgr.getRestrictBackgroundStatus()) {
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:
                        return DataSaverState.ENABLED;
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:
                        return DataSaverState.WHITELISTED;
                    case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:
                        return DataSaverState.DISABLED;

                    // Any unrecognised status value is treated as DISABLED.
                    default:
                        return DataSaverState.DISABLED;
                }
            }

            return DataSaverState.DISABLED;
        }

        /**
         * A non-static inner class, so onReceive can call the enclosing feature's
         * updateDataSaverState.
         */
        private class DataSaverBroadcastReceiver extends BroadcastReceiver {


            @Override
            public void onReceive(Context context, Intent intent) {
                updateDataSaverState();
            }

            public DataSaverBroadcastReceiver register(Context context) {
                Timber.tag("player-ui").d("data saver receiver registered");
                IntentFilter filter = new IntentFilter(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED);
                // CONNECTIVITY_ACTION is added so that switching between metered and unmetered
                // networks also triggers a new detection.
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                context.registerReceiver(this, filter);
                return this;
            }

            public void unregister(Context context) {
                context.unregisterReceiver(this);
                Timber.tag("player-ui").d("data saver receiver unregistered");
            }
        }

    }
}

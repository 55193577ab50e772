/*
 * Models the app's view of network access: an interface for connectivity and data saver questions,
 * two provider interfaces that supply live and immediate states, and the ConnectivityState value
 * object. ConnectivityState.from turns an Android NetworkInfo, which may be null, into a value. It
 * uses toNetworkType to fold ConnectivityManager type codes into the small NetworkType set.
 * Implementations answer the yes/no questions from the providers' immediate snapshots and pass the
 * providers' Observables through for change updates.
 */
package de.jallalio.interactors.connectivity;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.annotation.IntDef;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import rx.Observable;

public interface ConnectivityInteractor {
    boolean hasDataConnection();
    boolean isOnWifi();

    boolean hasLegalConnectionForDownload();
    boolean hasLegalConnectionForStreaming();

    boolean isOnMeteredNetwork();

    DataSaverState getDataSaverState();
    Observable<DataSaverState> observeDataSaverState();

    Observable<ConnectivityState> observeConnectivityState();

    /**
     * Three-way data saver status; the download check in the implementation blocks only on
     * ENABLED, so WHITELISTED and DISABLED both allow downloads on Wi-Fi.
     */
    enum DataSaverState {
        ENABLED,
        WHITELISTED,
        DISABLED
    }

    /**
     * Provides information about connectivity state.
     * See {@link ConnectivityInteractor.ConnectivityState} for details about data provided.
     */
    interface ConnectivityStateProvider {
        /**
         * Observes connectivity state.
         * @return {@link Observable} of {@code ConnectivityState}.
         * @see ConnectivityState
         */
        Observable<ConnectivityState> observeConnectivityState();

        /**
         * Returns the connectivity state immediately.
         * @return {@code ConnectivityState} of network connection.
         * @see ConnectivityState
         */
        ConnectivityState getConnectivityStateImmediate();
    }

    /**
     * Provides information about data saver state.
     * See {@link ConnectivityInteractor.DataSaverState} for details about data provided.
     */
    interface DataSaverStateProvider {
        /**
         * Observes data saver state.
         * @return {@link Observable} of {@code DataSaverState}.
         * @see DataSaverState
         */
        Observable<DataSaverState> observeDataSaverState();

        /**
         * Returns the data saver state immediately.
         * @return {@code DataSaverState} of data saver state.
         * @see DataSaverState
         */
        DataSaverState getDataSaverStateImmediate();
    }

    /**
     * Value object representing connectivity state.
     */
    class ConnectivityState {
        /**
         * Sentinel used both when NetworkInfo is null and for any ConnectivityManager type that
         * toNetworkType does not map.
         */
        public static final int TYPE_NONE = -1;
        /**
         * The remaining constants reuse the ConnectivityManager codes, so for these six types
         * toNetworkType returns its input unchanged.
         */
        public static final int TYPE_MOBILE = ConnectivityManager.TYPE_MOBILE;
        public static final int TYPE_WIFI = ConnectivityManager.TYPE_WIFI;
        public static final int TYPE_WIMAX = ConnectivityManager.TYPE_WIMAX;
        public static final int TYPE_BLUETOOTH = ConnectivityManager.TYPE_BLUETOOTH;
        public static final int TYPE_ETHERNET = ConnectivityManager.TYPE_ETHERNET;
        public static final int TYPE_VPN = ConnectivityManager.TYPE_VPN;
        /**
         * Source-retention IntDef: it only lets lint check that int arguments and returns are one
         * of the seven constants; nothing is enforced at runtime.
         */
        @Retention(RetentionPolicy.SOURCE)
        @IntDef({TYPE_NONE, TYPE_MOBILE, TYPE_WIFI, TYPE_WIMAX, TYPE_BLUETOOTH, TYPE_ETHERNET, TYPE_VPN})
        public @interface NetworkType {}

        /**
         * networkTypeName should be non-null, since equals and hashCode call methods on it; from()
         * always supplies one.
         */
        public ConnectivityState(boolean connected, @NetworkType int networkType, String networkTypeName) {
            mConnected = connected;
            mNetworkType = networkType;
            mNetworkTypeName = networkTypeName;
        }

        private boolean mConnected;
        private int mNetworkType;
        private String mNetworkTypeName;

        public boolean isConnected() {
            return mConnected;
        }

        public @NetworkType
        int getNetworkType() {
            return mNetworkType;
        }

        public String getNetworkTypeName() {
            return mNetworkTypeName;
        }

        /**
         * A null NetworkInfo yields (false, TYPE_NONE, "None"); otherwise the connection flag,
         * mapped type and type name are taken from it.
         */
        public static @NonNull ConnectivityState from(@Nullable NetworkInfo networkInfo) {
            if (networkInfo == null) {
                return new ConnectivityState(false, TYPE_NONE, "None");
            }
            // A missing type name becomes "Unknown", keeping the name non-null for equals and
            // hashCode.
            String typeName = networkInfo.getTypeName() != null ? networkInfo.getTypeName() : "Unknown";
            // Connected comes from isConnected, so a present but not yet connected network keeps
            // its real type with connected false, e.g. (false, TYPE_WIFI, name).
            return new ConnectivityState(networkInfo.isConnected(), toNetworkType(networkInfo.getType()), typeName);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Exact class match, so a subclass instance never equals a plain ConnectivityState.
            if (o == null || getClass() != o.getClass()) return false;

            ConnectivityState that = (ConnectivityState) o;

            if (mConnected != that.mConnected) return false;
            if (mNetworkType != that.mNetworkType) return false;
            return mNetworkTypeName.equals(that.mNetworkTypeName);

        }

        @Override
        public int hashCode() {
            // 31-multiplier combination; for the disconnected default: 0, then 31*0 + (-1) = -1,
            // then 31*(-1) + "None".hashCode().
            int result = mConnected ? 1 : 0;
            result = 31 * result + mNetworkType;
            result = 31 * result + mNetworkTypeName.hashCode();
            return result;
        }

        @Override
        public String toString() {
            return "ConnectivityState{" +
                    "mConnected=" + mConnected +
                    ", mNetworkType=" + mNetworkType +
                    ", mNetworkTypeName='" + mNetworkTypeName + '\'' +
                    '}';
        }

        /**
         * Collapses platform type codes into NetworkType: e.g. TYPE_MOBILE_HIPRI returns
         * TYPE_MOBILE, while any code not listed returns TYPE_NONE.
         */
        public static @NetworkType int toNetworkType(int connectivityManagerType) {
            switch(connectivityManagerType) {
                case ConnectivityManager.TYPE_ETHERNET:
                    return TYPE_ETHERNET;

                // All five mobile variants, such as DUN, MMS and SUPL, report as plain mobile.
                case ConnectivityManager.TYPE_MOBILE:
                case ConnectivityManager.TYPE_MOBILE_DUN:
                case ConnectivityManager.TYPE_MOBILE_HIPRI:
                case ConnectivityManager.TYPE_MOBILE_MMS:
                case ConnectivityManager.TYPE_MOBILE_SUPL:
                    return TYPE_MOBILE;

                case ConnectivityManager.TYPE_WIFI:
                    return TYPE_WIFI;

                case ConnectivityManager.TYPE_WIMAX:
                    return TYPE_WIMAX;

                case ConnectivityManager.TYPE_BLUETOOTH:
                    return TYPE_BLUETOOTH;

                case ConnectivityManager.TYPE_VPN:
                    return TYPE_VPN;

                default:
                    return TYPE_NONE;
            }
        }
    }
}

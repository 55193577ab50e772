/*
 * Reports the system Data Saver (background data restriction) state as an RxJava stream, choosing
 * an implementation by platform level in create. On API 24 and above, Modern registers for
 * restrict-background broadcasts, emits an initial state right away and re-reads the status on
 * each broadcast. Below 24, Ancient is a fixed provider that reports DISABLED and ignores
 * broadcasts. Both keep the state in a BehaviorSubject so new subscribers get the latest value,
 * and observeDataSaverState filters out repeats.
 */
package de.jallalio.app.android.clean.common.network;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public abstract class DataSaverStateProviderImpl extends BroadcastReceiver implements ConnectivityInteractor.DataSaverStateProvider {
    private static final String TAG = "network-datasaver";

    /**
     * API 24 is the level where getRestrictBackgroundStatus and ACTION_RESTRICT_BACKGROUND_CHANGED
     * are available. Modern.register returns a provider that is already registered and already
     * holds a value.
     */
    public static ConnectivityInteractor.DataSaverStateProvider create(Context context, ConnectivityManager connectivityManager) {
        return Build.VERSION.SDK_INT < 24 ? new Ancient(context) : Modern.register(context, connectivityManager);
    }

    protected final Context mContext;
    protected final BehaviorSubject<ConnectivityInteractor.DataSaverState> mDataSaverStateSubject;

    /**
     * The private constructor limits subclasses to the nested ones. Each passes its own subject:
     * an empty one for Modern and one pre-seeded with DISABLED for Ancient.
     */
    private DataSaverStateProviderImpl(Context context, BehaviorSubject<ConnectivityInteractor.DataSaverState> dataSaverStateSubject) {
        mContext = context;
        mDataSaverStateSubject = dataSaverStateSubject;
    }

    @Override
    public Observable<ConnectivityInteractor.DataSaverState> observeDataSaverState() {
        return mDataSaverStateSubject.distinctUntilChanged();
    }

    @SuppressWarnings("IntDef")
    public static ConnectivityInteractor.DataSaverState toDataSaverState(int restrictBackgroundStatus) {
        return restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED ?
                ConnectivityInteractor.DataSaverState.ENABLED :
                restrictBackgroundStatus == ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED ?
                        ConnectivityInteractor.DataSaverState.WHITELISTED : ConnectivityInteractor.DataSaverState.DISABLED;
    }

    public abstract void release();

    @TargetApi(24)
    private static class Modern extends DataSaverStateProviderImpl {
        private final ConnectivityManager connectivityManager;

        private Modern(Context context, ConnectivityManager connectivityManager) {
            super(context, BehaviorSubject.create());
            this.connectivityManager = connectivityManager;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            timber.log.Timber.tag(TAG).d("onReceive, intent: " + intent);
            onDataSaverStateChanged();
        }

        private void onDataSaverStateChanged() {
            // When the active network is unmetered, the stream reports DISABLED whatever the
            // system setting is. getDataSaverStateImmediate skips this check, so with Data Saver
            // on and an unmetered network, the stream holds DISABLED while the immediate call
            // returns ENABLED.
            if (connectivityManager.isActiveNetworkMetered()) {
                @SuppressWarnings("WrongConstant") ConnectivityInteractor.DataSaverState dataSaverState =
                        toDataSaverState(connectivityManager.getRestrictBackgroundStatus());
                timber.log.Timber.tag(TAG).d("onDataSaverStateChanged, metered, dataSaverState: %s", dataSaverState);
                mDataSaverStateSubject.onNext(dataSaverState);
            } else {
                ConnectivityInteractor.DataSaverState dataSaverState = ConnectivityInteractor.DataSaverState.DISABLED;
                timber.log.Timber.tag(TAG).d("onDataSaverStateChanged, dataSaverState: %s", dataSaverState);
                mDataSaverStateSubject.onNext(dataSaverState);
            }
        }

        public static DataSaverStateProviderImpl register(Context context, ConnectivityManager connectivityManager) {
            Modern provider = new Modern(context, connectivityManager);
            // Registration happens before the initial read, so a change that arrives between the
            // two still triggers a broadcast and is not lost.
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.ACTION_RESTRICT_BACKGROUND_CHANGED);
            context.registerReceiver(provider, intentFilter);
            timber.log.Timber.tag(TAG).d("registered");
            // Seeding here gives the subject a value before any subscriber arrives.
            provider.onDataSaverStateChanged();
            return provider;
        }

        @Override
        public void release() {
            mContext.unregisterReceiver(this);
            timber.log.Timber.tag(TAG).d("unregistered");
        }

        @Override
        public ConnectivityInteractor.DataSaverState getDataSaverStateImmediate() {
            // Reads the restriction status without the metered check used by the stream.
            return toDataSaverState(connectivityManager.getRestrictBackgroundStatus());
        }
    }

    private static class Ancient extends DataSaverStateProviderImpl {
        public Ancient(Context context) {
            // The subject is pre-seeded with DISABLED and never updated, so every subscriber
            // receives only DISABLED.
            super(context, BehaviorSubject.create(ConnectivityInteractor.DataSaverState.DISABLED));
        }

        /**
         * Nothing was registered, so there is nothing to unregister.
         */
        @Override
        public void release() {
            // do nothing
        }

        @Override
        public ConnectivityInteractor.DataSaverState getDataSaverStateImmediate() {
            return ConnectivityInteractor.DataSaverState.DISABLED;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // do nothing
        }
    }
}

/*
 * Publishes the device's network connectivity as an RxJava stream backed by a BehaviorSubject,
 * which replays the latest state to each new subscriber. The first call to
 * observeConnectivityState seeds the subject from the active NetworkInfo and registers this object
 * for connectivity broadcasts. After that, each broadcast recomputes the state and pushes it into
 * the subject. getConnectivityStateImmediate reads the state directly and, once observing has
 * begun, also pushes it into the subject. release unregisters the receiver, so call it only after
 * observing has registered it, because Android throws when unregistering a receiver that is not
 * registered.
 */
package de.jallalio.app.android.clean.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class ConnectivityStateProviderImpl extends BroadcastReceiver implements ConnectivityInteractor.ConnectivityStateProvider {
    private static final String TAG = "network-connectivity";

    private final Context mContext;
    private final ConnectivityManager mConnectivityManager;

    /**
     * Besides holding the latest state, the subject marks whether the receiver is registered:
     * hasValue stays false until the first update.
     */
    private final BehaviorSubject<ConnectivityInteractor.ConnectivityState> mEventSubject;

    public ConnectivityStateProviderImpl(Context context, ConnectivityManager connectivityManager) {
        mContext = context;
        mConnectivityManager = connectivityManager;
        mEventSubject = BehaviorSubject.create();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        timber.log.Timber.tag(TAG).d("onReceive, intent: %s", intent);
        updateConnectivityState(mConnectivityManager.getActiveNetworkInfo());
    }

    public void release() {
        mContext.unregisterReceiver(this);
        timber.log.Timber.tag(TAG).d("unregistered");
    }

    @Override
    public Observable<ConnectivityInteractor.ConnectivityState> observeConnectivityState() {
        // The subject is seeded before registering, so the returned stream has a value for
        // subscribers at once. Later calls see hasValue true and neither register again nor
        // re-seed.
        if (!mEventSubject.hasValue()) {
            updateConnectivityState(mConnectivityManager.getActiveNetworkInfo());
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            mContext.registerReceiver(this, intentFilter);
            timber.log.Timber.tag(TAG).d("registered");
        }
        // Consecutive states that compare equal are dropped, so repeated broadcasts for the same
        // network emit nothing new.
        return mEventSubject.distinctUntilChanged();
    }

    @Override
    public ConnectivityInteractor.ConnectivityState getConnectivityStateImmediate() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        ConnectivityInteractor.ConnectivityState connectivityState = ConnectivityInteractor.ConnectivityState.from(info);
        // The subject is updated only when observing has already started. Otherwise it would gain
        // a value, and observeConnectivityState would then skip registering the receiver.
        if (mEventSubject.hasValue()) {
            updateConnectivityState(info);
        }
        return connectivityState;
    }

    private void updateConnectivityState(NetworkInfo networkInfo) {
        // The connected flag is used only for the log line; the emitted state comes from
        // ConnectivityState.from.
        boolean connected = networkInfo != null && networkInfo.isConnected();
        timber.log.Timber.tag(TAG).d("updateConnectivityState, type: %s, connected: %b", networkInfo == null ? "null" : networkInfo.getTypeName(), connected);
        mEventSubject.onNext(ConnectivityInteractor.ConnectivityState.from(networkInfo));
    }
}

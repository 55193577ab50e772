package de.jallalio.app.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import rx.functions.Action0;

public class NetworkStateAwareExecutor {

    /* No Requirements */
    public static final List<Integer> ALLOW_ALL;

    /* Requirements: WIFI only */
    public static final List<Integer> ALLOW_ONLY_WIFI;

    static {
        // PLEASE NOTE: ConnectivityManager.TYPE_ETHERNET is deprecated but we need to access.
        List<Integer> allowAll = Arrays.asList(
                ConnectivityManager.TYPE_BLUETOOTH,
                ConnectivityManager.TYPE_ETHERNET,
                ConnectivityManager.TYPE_MOBILE,
                ConnectivityManager.TYPE_MOBILE_DUN,
                ConnectivityManager.TYPE_MOBILE_HIPRI,
                ConnectivityManager.TYPE_MOBILE_MMS,
                ConnectivityManager.TYPE_MOBILE_SUPL,
                ConnectivityManager.TYPE_WIFI,
                ConnectivityManager.TYPE_WIMAX
        );
        // TYPE_VPN exists only from API 21, so it is added only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Arrays.asList is fixed-size, so it is copied into an ArrayList before adding.
            allowAll = new ArrayList<>(allowAll);
            allowAll.add(ConnectivityManager.TYPE_VPN);
        }
        // Wrapped unmodifiable because this list is shared by every caller.
        ALLOW_ALL = Collections.unmodifiableList(allowAll);

        // Only allow WIFI
        ALLOW_ONLY_WIFI = Collections.unmodifiableList(Collections.singletonList(ConnectivityManager.TYPE_WIFI));
    }

    /**
     * Used only to look up the ConnectivityManager on each call.
     */
    private final Context appContext;

    public NetworkStateAwareExecutor(Context appContext) {
        this.appContext = appContext;
    }

    /**
     * Perform an action if the current network state matches the given requirements and a failure operation (does nothing).
     *
     * @param action           Operation that should be performed if a network connection could be established.
     * @param rRequirePermissionToRunForConnectionTypes Whitelist of permitted network connections, e.g. WIFI.
     *                         The action is only performed if the current connection matches one of these.
     */
    public void execute(Action0 action, List<Integer> rRequirePermissionToRunForConnectionTypes) {

        // A null failure action means a mismatch is only logged.
        this.execute(action, (Action0) null, rRequirePermissionToRunForConnectionTypes);
    }

    /**
     * Perform an action if the current network state matches the given requirements and perform the failure action otherwise.
     *
     * @param action                                    Operation that should be performed if a network connection could be established
     *                                                  and matches the given requirements.
     * @param failureAction                             Operation that should be performed in all other cases.
     * @param rRequirePermissionToRunForConnectionTypes Whitelist of permitted network connections, e.g. WIFI.
     *                                                  The action is only performed if the current connection matches one of these.
     */
    public void execute(Action0 action, Action0 failureAction, List<Integer> rRequirePermissionToRunForConnectionTypes) {
        ConnectivityManager connManager = (ConnectivityManager) this.appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network.
        NetworkInfo networkInfo = connManager.getActiveNetworkInfo();

        // A connection that is still being set up counts as available, so the action may run
        // before it is fully usable.
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            this.executeFailure(failureAction, "There's no network connectivity. Skipping action");
            return;
        }

        int networkTypeOfCurrentConnection = networkInfo.getType();
        Timber.d("Current network type=%d", networkTypeOfCurrentConnection);

        // The network type is autoboxed and compared by Integer equality against the whitelist.
        if (rRequirePermissionToRunForConnectionTypes.contains(networkTypeOfCurrentConnection)) {
            // The action runs synchronously on the calling thread.
            action.call();
        } else {
            executeFailure(failureAction, "Current network type not matching white list. Skipping action");
        }
    }

    /**
     * Applies no network type whitelist; the caller supplies its own precondition as a boolean
     * instead.
     */
    public void execute(Action0 actionIfNetworkIsAvailableAndRemoteRequirementIsSatisfied,
                        Action0 innerAction,
                        boolean remoteRequirementIsSatisfied) {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.appContext.getSystemService(
                Context.CONNECTIVITY_SERVICE
        );
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        // A false precondition takes the same failure path and logs the no-connectivity message.
        if (networkInfo == null ||
                !networkInfo.isConnectedOrConnecting() ||
                !remoteRequirementIsSatisfied) {
            executeFailure(innerAction, "There's no network connectivity. Skipping action");
            return;
        }

        int networkTypeOfCurrentConnection = networkInfo.getType();
        // Here the network type is only logged; any connected type is accepted.
        Timber.d("Current network type=%d", networkTypeOfCurrentConnection);
        actionIfNetworkIsAvailableAndRemoteRequirementIsSatisfied.call();
    }

    /**
     * The message is logged at error level even when there is no failure action.
     */
    private void executeFailure(Action0 failureAction, String message) {
        Timber.e(message);
        if (failureAction != null) {
            Timber.d("executing failure action.");
            failureAction.call();
        }
    }
}

/*
 * Registers the heartbeat session when the player starts, using the service data taken from the
 * playable asset. A missing data string is reported as registration error code 2. A missing
 * interactor, meaning Retrofit is not created yet, makes onStart do nothing. On success the host
 * is given the token and the interval returned by the interactor.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import android.text.TextUtils;

import timber.log.Timber;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.BaseActivityFeatureHost;
import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;
import de.jallalio.interactors.heartbit.HeartbeatException;

/**
 * This Feature has the responsibility to register with the willingness to play.
 */
public class HeartbeatRegistrationFeature extends HeartbeatServiceFeature {

    /**
     * Copied from the asset in onPlayableAsset, so that callback has to run before onStart for
     * registration to happen.
     */
    private String mServiceData;

    @Override
    protected void onPlayableAsset(PlayableAsset asset) {
        mServiceData = asset.getHeartbeatServiceData();
    }

    @Override
    protected void onStart() {
        // TextUtils.isEmpty treats both null and "" as missing.
        if (TextUtils.isEmpty(mServiceData)) {
            final HeartbeatException noHeartbeatDataProvided = new HeartbeatException(2, "No Heartbeat Data Provided");
            getFeatureHost().dispatchOnHeartbeatRegistrationError(noHeartbeatDataProvided);
            return;
        }
        if (mHeartbeatInteractor == null) {
            return;
        }
        // Builds the configuration from the service data, with the second argument left null.
        final HeartbeatConfiguration config = HeartbeatConfiguration.create(mServiceData, null);
        // The returned pair's first and second become the token and interval passed to
        // dispatchOnHeartbeatRegistered.
        mHeartbeatInteractor.registerHeartbeat(config)
                .subscribe(t -> ((BaseActivityFeatureHost) getFeatureHost()).dispatchOnHeartbeatRegistered(t.first, t.second),
                        e -> {
                            // Only HeartbeatException failures reach the host. Every other error
                            // is just logged at debug level.
                            if (e instanceof HeartbeatException) {
                                ((BaseActivityFeatureHost) getFeatureHost()).dispatchOnHeartbeatRegistrationError(((HeartbeatException) e));
                            } else {
                                Timber.d(e, "Failed to register Heartbeat");
                            }
                        });
    }
}

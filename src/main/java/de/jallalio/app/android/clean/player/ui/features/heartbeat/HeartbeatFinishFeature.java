/*
 * Ends the heartbeat session when the player stops. It keeps the token from registration and calls
 * finishHeartbeat with it in onStop. It then reports success or failure back through the feature
 * host.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import de.jallalio.app.android.clean.player.ui.BaseActivityFeatureHost;

/**
 * this feature is responsible for invoking the finish call on the {@link de.jallalio.network.services.HeartbeatService}.
 */
public class HeartbeatFinishFeature extends HeartbeatServiceFeature {
    /**
     * Null until onHeartbeatRegistered runs. The interval that comes with the token is not needed
     * here.
     */
    String mToken;

    @Override
    protected void onHeartbeatRegistered(final String token, final int interval) {
        mToken = token;
    }

    /**
     * Stopping the activity is the single trigger for finishing the session.
     */
    @Override
    protected void onStop() {
        finishService();
    }

    private void finishService() {
        // The interactor only exists after the Retrofit callback has run. Without it there is no
        // service to call, so nothing is done.
        if (mHeartbeatInteractor == null) {
            return;
        }
        mHeartbeatInteractor.finishHeartbeat(mToken)
                .subscribe(a -> ((BaseActivityFeatureHost) getFeatureHost()).dispatchOnHeartbeatFinished(),
                        e -> ((BaseActivityFeatureHost) getFeatureHost()).dispatchOnHeartbeatFinishError(e));
    }
}

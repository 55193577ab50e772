/*
 * Base class for activity-level player features. Every hook has an empty body, so a subclass
 * overrides only the events it needs and silently ignores the rest. BaseActivityFeatureHost's
 * nested events call these hooks. Hooks return void, so features cannot influence the activity's
 * menu return values.
 */
package de.jallalio.app.android.clean.player.ui;

import android.view.Menu;
import android.view.MenuItem;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.domain.model.heartbeat.TerminationCause;
import de.jallalio.core.player.ui.common.BasePlayerFeature;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.interactors.heartbit.HeartbeatException;

import retrofit2.Response;
import retrofit2.Retrofit;

public class PlayerActivityFeature extends BasePlayerFeature<BaseActivityFeatureHost, JallalioPlayerActivity> {

    /**
     * A shared log tag that subclasses can use.
     */
    protected static final String TAG = "player-ui-act-feature";

    protected void onPlayableAsset(PlayableAsset playableAsset) {
    }

    protected void onPlayerFeatureHost(PlayerFeatureHost playerFeatureHost) {
    }

    protected void onOptionsItemSelected(MenuItem item) {
    }

    protected void onCreateOptionsMenu(Menu menu) {
    }

    protected void onHeartbeatRegistered(String token, int heartbeatInterval) {
    }

    protected void onHeartbeatRegistrationError(HeartbeatException e) {
    }

    protected void onHeartbeatTermination(TerminationCause terminationCause) {

    }

    protected void onHeartbeatPing(Response<Void> response) {

    }

    protected void onHeartbeatError(Throwable t) {

    }

    protected void onHeartbeatRetrofitCreated(Retrofit retrofit) {

    }

    protected void onHeartbeatFinished() {

    }

    protected void onHeartbeatFinishError(Throwable t) {

    }
}

/*
 * Pauses the player whenever the heartbeat reports a termination, whatever the cause.
 */
package de.jallalio.app.android.clean.player.ui.features.heartbeat;

import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.app.android.domain.model.heartbeat.TerminationCause;
import de.jallalio.core.player.VideoPlayer;

public class HeartbeatPlaybackRestrictionFeature extends PlayerActivityFeature {

    /**
     * Stored in onPlayerCreated. It must be set before any termination arrives, because
     * onHeartbeatTermination uses it without a check.
     */
    private VideoPlayer mPlayer;

    @Override
    protected void onPlayerCreated(VideoPlayer player) {
        mPlayer = player;
    }

    @Override
    protected void onHeartbeatTermination(TerminationCause cause) {
        // in every case of the Heartbeat termination playback should stop
        mPlayer.getPlaybackControl().setPlaying(false);
    }
}

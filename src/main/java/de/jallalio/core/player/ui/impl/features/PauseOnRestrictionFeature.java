/*
 * Pauses the player whenever the current playback restriction forbids playback, meaning any value
 * other than NONE or NO_WIFI_AVAILABLE_OTA_ENABLED. The check runs again when the restriction
 * changes, when a player is created, and each time playback starts. Starting playback under a
 * restriction is therefore undone at once.
 */
package de.jallalio.core.player.ui.impl.features;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.impl.PlayerFeature;

public class PauseOnRestrictionFeature extends PlayerFeature {

    private PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction;
    private VideoPlayer videoPlayer;

    public PauseOnRestrictionFeature() {
    }

    @Override
    public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {
        this.playbackRestriction = playbackRestriction;
        applyRestrictions();
    }

    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        applyRestrictions();
    }

    @Override
    public void onPlayerPlaying(boolean playing) {
        if(playing)applyRestrictions();
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean localContentPlayer) {
        // Clearing the reference stops later restriction changes from touching the released
        // player.
        this.videoPlayer = null;
    }

    private void applyRestrictions() {
        // Nothing happens until both a player and a restriction are known.
        if (videoPlayer == null || playbackRestriction == null) return;

        if (playbackRestriction != PlaybackRestrictionProducerFeature.PlaybackRestriction.NONE && playbackRestriction != PlaybackRestrictionProducerFeature.PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED) {
            videoPlayer.getPlaybackControl().setPlaying(false);
        }
    }
}

/*
 * Tells the prepared player to restrict its quality exactly when the playback restriction is
 * NO_WIFI_AVAILABLE_OTA_ENABLED, and lifts the restriction for any other value. It waits until
 * both a prepared player and a restriction are known, then reapplies whenever either changes, so a
 * newly prepared player gets the current setting.
 */
package de.jallalio.core.player.ui.impl.features;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.impl.PlayerFeature;

public class PlaybackQualityRestrictionFeature extends PlayerFeature {

    private static final String TAG = "PlaybackQualityRestrictionFeature";

    private VideoPlayer videoPlayer;
    private PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction;

    public PlaybackQualityRestrictionFeature() {

    }

    @Override
    public void onPlayerPrepared(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        handleStateChanged();
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean localContentPlayer) {
        // After a release, restriction changes only update the stored value until the next
        // prepare.
        this.videoPlayer = null;
    }

    @Override
    public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {
        this.playbackRestriction = playbackRestriction;
        handleStateChanged();
    }

    private void handleStateChanged() {

        final boolean canDispatchState = playbackRestriction != null && videoPlayer != null;

        if (!canDispatchState) return;
        updateQualityRestriction();
    }


    private void updateQualityRestriction() {
        // For example, NONE or NO_NETWORK_AVAILABLE give restrict=false, while
        // NO_WIFI_AVAILABLE_OTA_ENABLED gives true.
        boolean restrict = playbackRestriction == PlaybackRestrictionProducerFeature.PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED;
        Timber.tag(TAG).d("updateQualityRestriction, playbackRestriction=%s, restrict=%s",
                playbackRestriction,
                restrict);
        videoPlayer.restrictQuality(restrict);
    }
}

/*
 * Shows a play/pause button and toggles playback through the player's PlaybackControl. The button
 * is visible only when handleStateUpdate has found both a player and an allowed playback
 * restriction, and the player is not buffering. Its icon follows onPlayerPlaying separately.
 * Player creation, release and restriction changes recompute the ready state, while buffering
 * changes only recompute visibility.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;

public class UiPlayPauseFeature extends PlayerFeature {
    private static final int STATE_NOT_READY = 0;
    private static final int STATE_READY = 1;

    private ImageButton playPauseView;

    private VideoPlayer videoPlayer;
    /**
     * Last state reported by onPlayerPlaying; a click requests the opposite of it.
     */
    private boolean playingState;
    private boolean bufferingState;
    /**
     * Starts as not ready, so the first ready computation counts as a change and updates the
     * visibility.
     */
    private int state = STATE_NOT_READY;

    private PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction;

    @Override
    protected void onCreate(View playerLayout, Bundle videoPlayerParameters) {
        playPauseView = Views.findViewById(playerLayout, R.id.mdp_play_pause);
        Preconditions.checkNotNull(playPauseView, "feature requires ImageButton with @id:mdp_play_pause");

        // Starts with the play icon; onPlayerPlaying swaps it once the playback state is reported.
        playPauseView.setImageResource(R.drawable.ic_big_play);
        playPauseView.setOnClickListener(this::onPlayPauseClicked);
    }

    @Override
    public void onDestroy() {
        playPauseView.setOnClickListener(null);
        playPauseView = null;
    }

    @Override
    public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction result) {
        playbackRestriction = result;
        handleStateUpdate();
    }

    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
        handleStateUpdate();
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean stopped) {
        this.videoPlayer = null;
        handleStateUpdate();
    }


    @Override
    public void onPlayerPlaying(boolean playing) {
        playingState = playing;
        playPauseView.setImageResource(playing ? R.drawable.ic_big_pause : R.drawable.ic_big_play);
    }

    @Override
    public void onPlayerBuffering(boolean buffering, VideoPlayer videoPlayer) {
        bufferingState = buffering;
        updateButtonVisibility();
    }


    private void onPlayPauseClicked(View view) {
        // User activity is reported around the toggle so features that react to it, such as the
        // full-screen timer, see the click as an interaction.
        getFeatureHost().dispatchOnUserActivityStarted();
        Preconditions.checkNotNull(videoPlayer).getPlaybackControl().setPlaying(!playingState);
        getFeatureHost().dispatchOnUserActivityEnded();
    }

    /**
     * The button is ready only while a player exists and playback is not restricted;
     * otherwise it is hidden.
     */
    private void handleStateUpdate() {
        // A null restriction, before any onPlaybackRestrictionChanged, counts as not ready, the
        // same as any value other than NONE and NO_WIFI_AVAILABLE_OTA_ENABLED.
        boolean readyState = (videoPlayer != null
                && (playbackRestriction == PlaybackRestrictionProducerFeature.PlaybackRestriction.NONE
                || playbackRestriction == PlaybackRestrictionProducerFeature.PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED));
        int newState = readyState? STATE_READY : STATE_NOT_READY;
        // An unchanged state returns early, so visibility updates and logging happen only on
        // transitions.
        if (state == newState) return;

        state = newState;
        updateButtonVisibility();
        Timber.tag("player-ui").d("playPauseState: %s", state == STATE_READY ? "VISIBLE" : "INVISIBLE");
    }

    private void updateButtonVisibility() {
        // Buffering hides the button even when ready, e.g. ready plus buffering gives INVISIBLE;
        // INVISIBLE keeps the button's space in the layout.
        if (state == STATE_NOT_READY || bufferingState) {
            playPauseView.setVisibility(View.INVISIBLE);
        } else {
            playPauseView.setVisibility(View.VISIBLE);
        }
    }

}

package de.jallalio.core.player.ui.impl;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.common.BasePlayerFeature;
import de.jallalio.core.player.ui.impl.features.DataSaverStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.NetworkStateProducerFeature;
import de.jallalio.core.player.ui.impl.features.PlaybackRestrictionProducerFeature;

/**
 * Base class for player UI features. Every callback here is empty, so a subclass overrides only
 * the events it needs; a PlayerFeatureHost delivers them through its dispatchOn methods.
 */
public class PlayerFeature extends BasePlayerFeature<PlayerFeatureHost, Context> {

    public static final String TAG = "player-ui";

    // ####################################################################################################################

    /**
     * Called when playback was ended.
     */
    public void onPlaybackEnded() {

    }

    // ####################################################################################################################

    /**
     * Called when playback was started.
     *
     * @param params   The video player parameters.
     * @param handlers The video player handlers.
     */
    public void onPlayerConfigurationCreated(VideoPlayerParameters params, VideoPlayerCallbacks handlers, boolean restore) {

    }

    /**
     * Called when playback starts playing.
     */
    public void onPlayerPlaying(boolean playing) {

    }

    /**
     * Called when playback was stopped.
     */
    public void onPlayerConfigurationDestroy() {

    }

    /**
     * Called when some activity starts.
     */
    public void onUserActivityStarted() {

    }

    /**
     * CAlled when some activity ends.
     */
    public void onUserActivityEnded() {

    }

    /**
     * Called when UI switches to or from full screen mode.
     */
    public void onFullScreen(boolean fullScreen) {

    }

    /**
     * Called when the user taps on the screen.
     */
    public void onUserTappedScreen() {
    }

    /**
     * Save your state!!
     */
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * The video format changed.
     */
    public void onTrackFormatChanged(VideoPlayer.TrackFormat format) {
    }


    /**
     * buffering is true while the player is buffering; mPlayer is the player passed to
     * dispatchOnPlayerBuffering.
     */
    public void onPlayerBuffering(boolean buffering, VideoPlayer mPlayer) {
    }

    /**
     * Receives the state objects given to the host's matching dispatch methods, unchanged.
     */
    public void onNetworkStateChanged(NetworkStateProducerFeature.NetworkState state) {}

    public void onDataSaverStateChanged(DataSaverStateProducerFeature.DataSaverState state) {}

    public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction playbackRestriction) {}

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {}

    /**
     * aspectRatio comes from the caller and is not computed from width and height.
     */
    public void onVideoSizeChanged(int width, int height, float aspectRatio) {
    }

    /**
     * maxChannelCount is forwarded from dispatchOnAudioCapabilitiesChanged without any range
     * check.
     */
    public void onAudioCapabilitiesChanged(int maxChannelCount) {
    }

    /**
     * Player lifecycle callbacks from BasePlayerFeature, also left empty for subclasses to
     * override.
     */
    @Override
    public void onPlayerCreated(VideoPlayer player) {
    }

    @Override
    public void onPlayerPrepared(VideoPlayer player) {
    }

    @Override
    public void onPlayerReady(VideoPlayer player) {
    }

    @Override
    public void onPlayerError(VideoPlayer player, PlayerException error) {
    }

    @Override
    public void onPlayerReleased(VideoPlayer player, boolean clearsurface) {
    }
}

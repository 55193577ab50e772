/*
 * Logs player and host lifecycle events under the player-ui tag. Errors are always logged with
 * their throwable; every other event is logged at debug level only when logTraces was set in the
 * constructor. Player events name the instance by its hash code in upper-case hex, so lines from
 * one player can be matched across create, prepare, buffering, error and release.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;

import java.util.Locale;

public class TimberLogFeature extends PlayerFeature {

    /**
     * Fixed at construction; switches off every debug line, but never the error log.
     */
    private final boolean logTraces;

    public TimberLogFeature(boolean logTraces) {
        this.logTraces = logTraces;
    }

    @Override
    public void onPlayerError(VideoPlayer videoPlayer, PlayerException error) {
        // Logged at error level regardless of logTraces, with the stack trace attached.
        Timber.tag("player-ui").e(error, "event: 0x%s, onPlayerError", Integer.toHexString(videoPlayer.hashCode()).toUpperCase(Locale.getDefault()));
    }

    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        // The hex id printed here is what identifies this instance in its later event lines.
        if (logTraces)
            Timber.tag("player-ui").d("event: 0x%s, onPlayerCreated", Integer.toHexString(videoPlayer.hashCode()).toUpperCase(Locale.getDefault()));
    }

    @Override
    public void onPlayerPrepared(VideoPlayer videoPlayer) {
        if (logTraces)
            Timber.tag("player-ui").d("event: 0x%s, onPlayerPrepared", Integer.toHexString(videoPlayer.hashCode()).toUpperCase(Locale.getDefault()));
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean isPlayerPrepared) {
        // isPlayerPrepared shows whether the player reached PREPARED before it was released.
        if (logTraces)
            Timber.tag("player-ui").d("event: 0x%s, onPlayerReleased, isPlayerPrepared: %b", Integer.toHexString(videoPlayer.hashCode()).toUpperCase(Locale.getDefault()), isPlayerPrepared);
    }

    @Override
    protected void onCreate(View root, Bundle savedInstanceState) {
        if (logTraces)
            Timber.tag("player-ui").d("event: onCreate");
    }

    @Override
    protected void onStart() {
        if (logTraces)
            Timber.tag("player-ui").d("event: onStart");
    }

    @Override
    public void onStop() {
        if (logTraces)
            Timber.tag("player-ui").d("event: onStop");
    }

    @Override
    protected void onDestroy() {
        if (logTraces)
            Timber.tag("player-ui").d("event: onDestroy");
    }

    @Override
    public void onNetworkStateChanged(NetworkStateProducerFeature.NetworkState state) {
        // The state is printed through its toString.
        if (logTraces)
            Timber.tag("player-ui").d("event: onNetworkStateChanged: %s", state);
    }

    @Override
    public void onDataSaverStateChanged(DataSaverStateProducerFeature.DataSaverState state) {
        if (logTraces)
            Timber.tag("player-ui").d("event: onDataSaverStateChanged: %s", state);
    }

    @Override
    public void onPlaybackRestrictionChanged(PlaybackRestrictionProducerFeature.PlaybackRestriction restriction) {
        if (logTraces)
            Timber.tag("player-ui").d("event: onPlaybackRestrictionChanged: %s", restriction);
    }

    @Override
    public void onTrackFormatChanged(VideoPlayer.TrackFormat format) {
        if (logTraces)
            Timber.tag("player-ui").d("event: onTrackFormatChanged: %s", format);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (logTraces)
            Timber.tag("player-ui").d("event: onSaveInstanceState");
    }

    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters params, VideoPlayerCallbacks playerCallbacks, boolean applied) {
        // applied is printed under the label fromClient, alongside the params' toString.
        if (logTraces)
            Timber.tag("player-ui").d("event: onPlayerConfigurationCreated, fromClient: %b, params: %s", applied, params);
    }

    @Override
    public void onPlayerConfigurationDestroy() {
        if (logTraces)
            Timber.tag("player-ui").d("event: onPlayerConfigurationDestroy");
    }

    @Override
    public void onPlayerPlaying(boolean playing) {
        // This callback carries no player, so no instance id is printed.
        if (logTraces)
            Timber.tag("player-ui").d("event: onPlayerPlaying, playing: %b", playing);
    }

    @Override
    public void onPlayerBuffering(boolean buffering, VideoPlayer videoPlayer) {
        if (logTraces)
            Timber.tag("player-ui").d("event: 0x%s, onPlayerBuffering, buffering: %b", Integer.toHexString(videoPlayer.hashCode()).toUpperCase(Locale.getDefault()), buffering);
    }
}

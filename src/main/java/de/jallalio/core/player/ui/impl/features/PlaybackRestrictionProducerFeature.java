/*
 * Derives a playback restriction from the network state and the player configuration and
 * dispatches it to the feature host. Every input change runs handleStateChanged, which needs both
 * inputs and acts only when the detected restriction differs from the last one.
 * NO_NETWORK_AVAILABLE is dispatched through a Handler after a delay; any other value cancels that
 * pending dispatch and is sent at once. A disconnection shorter than the delay therefore never
 * dispatches NO_NETWORK_AVAILABLE. onCreate must run before the first input change, because it
 * builds the handler and the runnable.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;

public class PlaybackRestrictionProducerFeature extends PlayerFeature {

    public static enum PlaybackRestriction {NO_NETWORK_AVAILABLE, NO_WIFI_AVAILABLE_OTA_ENABLED, NO_WIFI_AVAILABLE_OTA_DISABLED, NONE}

    /**
     * In milliseconds, as passed to Handler.postDelayed.
     */
    private static final int NO_NETWORK_PLAYBACK_RESTRICTION_DELAY = 4000;
    private DispatchNoNetworkAvailableRunnable dispatchNoNetworkAvailableRunnable;
    private Handler handler;
    private VideoPlayer videoPlayer;
    private NetworkStateProducerFeature.NetworkState networkState;
    private PlaybackRestriction playbackRestriction;
    private VideoPlayerParameters playerParams;

    public PlaybackRestrictionProducerFeature() {

    }

    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters playerParams, VideoPlayerCallbacks videoPlayerCallbacks, boolean releasedPlayer) {
        this.playerParams = playerParams;
        handleStateChanged();
    }

    @Override
    protected void onCreate(View rootView, Bundle savedInstanceState) {
        this.dispatchNoNetworkAvailableRunnable = new DispatchNoNetworkAvailableRunnable();
        this.handler = new Handler();
    }

    @Override
    public void onPlayerConfigurationDestroy() {
        // Without a configuration, handleStateChanged returns early until a new configuration
        // arrives, and the cached restriction is kept.
        this.playerParams = null;
        handleStateChanged();
    }

    @Override
    public void onNetworkStateChanged(NetworkStateProducerFeature.NetworkState networkState) {
        this.networkState = networkState;
        handleStateChanged();
    }

    @Override
    protected void onStop() {
        // Clearing both fields means that, after a restart, the first detection is dispatched even
        // if it equals the old restriction.
        this.networkState = null;
        this.playbackRestriction = null;
    }

    @Override
    public void onPlayerPrepared(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean localContentPlayer) {
        this.videoPlayer = null;
    }

    @Override
    protected void onDestroy() {
        // Removes any pending delayed no-network dispatch.
        this.handler.removeCallbacksAndMessages(null);
    }

    private void handleStateChanged() {
        final boolean canDispatchState = networkState != null && playerParams != null;

        if (!canDispatchState) return;
        updatePlaybackRestriction();
    }

    private void updatePlaybackRestriction() {
        PlaybackRestriction detected = detectPlaybackRestriction();
        // For example, with Wi-Fi not required, a switch from MOBILE to WIFI yields NONE both
        // times, so nothing is dispatched.
        if (playbackRestriction == detected) return;
        playbackRestriction = detected;

        if (playbackRestriction == PlaybackRestriction.NO_NETWORK_AVAILABLE) {

            // Dispatched with or without a player, since later identical detections return early.
            // dispatch the missing network only after a delay
            handler.postDelayed(dispatchNoNetworkAvailableRunnable, NO_NETWORK_PLAYBACK_RESTRICTION_DELAY);
        } else {

            // cancel a pending no network dispatch
            handler.removeCallbacks(dispatchNoNetworkAvailableRunnable);

            // dispatch players
            getFeatureHost().dispatchOnPlaybackRestrictionChanged(playbackRestriction);
        }
    }

    private PlaybackRestriction detectPlaybackRestriction() {
        // Content that needs no online connection is never restricted, whatever the network.
        if (!playerParams.isOnlineConnectionRequired()) return PlaybackRestriction.NONE;

        // A null Boolean means the configuration has no OTA option and the plain rules apply; true
        // or false selects the OTA rules.
        if (playerParams.isOtaEnabled() == null) {
            return getPlaybackRestrictionWithoutOtaFeature();
        } else {
            return getPlaybackRestrictionForOtaFeature(playerParams.isOtaEnabled());
        }
    }

    private PlaybackRestriction getPlaybackRestrictionWithoutOtaFeature() {
        switch (networkState) {
            case DISCONNECTED:
                return PlaybackRestriction.NO_NETWORK_AVAILABLE;
            case MOBILE:
                // When Wi-Fi is required, mobile data is reported as NO_NETWORK_AVAILABLE, so it
                // takes the same delayed path as a real disconnection.
                return playerParams.isWiFiConnectionRequired() ? PlaybackRestriction.NO_NETWORK_AVAILABLE : PlaybackRestriction.NONE;
            default:
                return PlaybackRestriction.NONE;
        }
    }

    private PlaybackRestriction getPlaybackRestrictionForOtaFeature(boolean isOtaEnabled) {
        switch (networkState) {
            case DISCONNECTED:
                return PlaybackRestriction.NO_NETWORK_AVAILABLE;
            // On mobile, the OTA flag picks the no-Wi-Fi value; in this package, the OTA_ENABLED
            // value only restricts quality, while OTA_DISABLED pauses playback.
            case MOBILE:
                if (isOtaEnabled) {
                    return PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_ENABLED;
                } else {
                    return PlaybackRestriction.NO_WIFI_AVAILABLE_OTA_DISABLED;
                }
            // WIFI falls here and is unrestricted.
            default:
                return PlaybackRestriction.NONE;
        }
    }

    /**
     * Always sends NO_NETWORK_AVAILABLE when it runs; the cast requires the host to be a
     * PlayerFeatureHost.
     */
    private class DispatchNoNetworkAvailableRunnable implements Runnable {
        @Override
        public void run() {
            ((PlayerFeatureHost) getFeatureHost()).dispatchOnPlaybackRestrictionChanged(PlaybackRestriction.NO_NETWORK_AVAILABLE);
        }
    }
}

/*
 * When playback ends, finishes the hosting activity unless the configured PlaybackEndedCallback
 * reports that it handled the event. The callbacks come from the latest player configuration,
 * which must arrive before playback ends.
 */
package de.jallalio.core.player.ui.impl.features;

import android.support.v4.app.FragmentActivity;

import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.callbacks.PlaybackEndedCallback;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

public class PlaybackEndedFeature extends PlayerFeature {

    private final FragmentActivity activity;
    private VideoPlayerCallbacks callbacks;

    public PlaybackEndedFeature(FragmentActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters playerParams, VideoPlayerCallbacks videoPlayerCallbacks, boolean releasedPlayer) {
        this.callbacks = videoPlayerCallbacks;
    }

    @Override
    public void onPlaybackEnded() {

        Preconditions.checkNotNull(callbacks);
        PlaybackEndedCallback playbackEndedCallback = callbacks.getPlaybackEndedCallback();

        // A missing callback and a callback returning false both lead to finish().
        if(playbackEndedCallback == null || !playbackEndedCallback.onPlaybackEndedHandled()) {
            activity.finish();
        }
    }
}

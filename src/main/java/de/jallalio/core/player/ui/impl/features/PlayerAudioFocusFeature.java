/*
 * Ties the player to Android audio focus. Focus is requested when playback starts and abandoned on
 * a player error, a player release or a permanent loss; focusRequested keeps requests and releases
 * from repeating. A transient loss pauses playback and records whether it was running, and the
 * next gain restores that state.
 */
package de.jallalio.core.player.ui.impl.features;

import android.content.Context;
import android.media.AudioManager;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;

public class PlayerAudioFocusFeature extends PlayerFeature implements AudioManager.OnAudioFocusChangeListener{

    private final static String TAG = "player-ui-audiofocus";
    private VideoPlayer videoPlayer;

    private boolean focusRequested;
    /**
     * Set on a transient loss and applied on the next focus gain.
     */
    private boolean wasPlayingOnTransientLoss;

    public PlayerAudioFocusFeature() {

    }

    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerError(VideoPlayer player, PlayerException exception) {
        videoPlayer = null;
        // Focus is abandoned on an error just as on a release.
        releaseAudioFocus();
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean localContentPlayer) {
        this.videoPlayer = null;
        releaseAudioFocus();
    }

    @Override
    public void onPlayerPlaying(boolean playing) {
        if(playing) requestAudioFocus();
    }

    @Override
    public void onAudioFocusChange(int focusState) {
        Timber.tag(TAG).d("onAudioFocusChange: %d", focusState);

        // Any other focus code, such as a duckable transient loss, is ignored.
        if (focusState == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {

            // Pause playback
            final VideoPlayer.PlaybackControl playbackControl = requirePlaybackControl();
            wasPlayingOnTransientLoss = playbackControl.isPlaying();
            playbackControl.setPlaying(false);

        } else if (focusState == AudioManager.AUDIOFOCUS_LOSS) {
            // Do not resume playback. User should manually start playback again
            requirePlaybackControl().setPlaying(false);
            // Releasing clears focusRequested, so the next start of playback asks for focus again.
            releaseAudioFocus();

        } else if (focusState == AudioManager.AUDIOFOCUS_GAIN) {
            // Resume playback, if previously playing
            requirePlaybackControl().setPlaying(wasPlayingOnTransientLoss);
        }
    }

    private void requestAudioFocus() {
        // Prevents a new request each time onPlayerPlaying(true) fires while focus is held.
        if(focusRequested)return;

        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        int result = am.requestAudioFocus(this,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request permanent focus.
                AudioManager.AUDIOFOCUS_GAIN);
        // Set even when the request fails, so a failed request is not retried until focus is
        // released.
        focusRequested = true;
        if (result == AudioManager.AUDIOFOCUS_REQUEST_FAILED) {
            Timber.tag(TAG).w("Audio focus request failed");
        }else{
            Timber.tag(TAG).d("Audio focus GAINED");
        }
    }

    private void releaseAudioFocus() {
        // Abandoning is skipped when nothing was requested, for example after an error before
        // playback ever started.
        if(!focusRequested)return;

        focusRequested = false;
        ((AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE)).abandonAudioFocus(this);
        Timber.tag(TAG).d("Audio focus RELEASED");
    }

    private VideoPlayer.PlaybackControl requirePlaybackControl() {
        // Throws through Preconditions when no player is held.
        return Preconditions.checkNotNull(videoPlayer).getPlaybackControl();
    }
}

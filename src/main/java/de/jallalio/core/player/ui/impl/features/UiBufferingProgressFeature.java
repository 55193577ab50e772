/*
 * Shows a buffering indicator and, while the player buffers, refreshes the seek bar's secondary
 * progress with the buffered position once a second. onPlayerBuffering starts and stops the
 * refresh, and onPlayerReleased and onDestroy also stop it. Each tick reads from the player
 * reference that onPlayerCreated stores.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;
import de.jallalio.core.player.ui.widgets.PlayerSeekBar;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

public class UiBufferingProgressFeature extends PlayerFeature {
    private PlayerSeekBar playerSeekBar;
    private View playBufferingView;

    private VideoPlayer videoPlayer;
    /**
     * Non-null exactly while the once-a-second refresh is running; the start and stop methods use
     * it as their running flag.
     */
    private Subscription bufferingSubscription;

    @Override
    protected void onCreate(View playerLayout, Bundle videoPlayerParameters) {
        playerSeekBar = Views.findViewById(playerLayout, R.id.mdp_progress);
        Preconditions.checkNotNull(playerSeekBar, "feature requires PlayerSeekBar with @id:mdp_progress");

        playBufferingView = Views.findViewById(playerLayout, R.id.mdp_buffering);
        Preconditions.checkNotNull(playBufferingView, "feature requires View with @id:mdp_buffering");
    }


    @Override
    public void onDestroy() {
        playBufferingView = null;
        playerSeekBar = null;
        stopBufferingSync();
    }


    @Override
    public void onPlayerCreated(VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onPlayerReleased(VideoPlayer videoPlayer, boolean stopped) {
        this.videoPlayer = null;
        // Stopping here means no later tick reaches the player reference that was just cleared.
        stopBufferingSync();
    }


    @Override
    public void onPlayerBuffering(boolean buffering, VideoPlayer videoPlayer) {
        if (buffering) {
            playBufferingView.setVisibility(View.VISIBLE);
            startBufferingSync();
        } else {
            playBufferingView.setVisibility(View.INVISIBLE);
            stopBufferingSync();
        }
    }

    private void startBufferingSync() {
        // Repeated buffering=true callbacks keep the one running refresh instead of stacking a
        // second subscription.
        if (bufferingSubscription != null) {
            return;
        }
        // timer(1s).repeat() emits its first tick one second after start and then one every
        // second; ticks are handled on the Android main thread so the seek bar can be touched.
        bufferingSubscription = Observable.timer(1L, TimeUnit.SECONDS)
                .repeat()
                .observeOn(rx.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    VideoPlayer.PlaybackControl playbackControl = Preconditions.checkNotNull(videoPlayer).getPlaybackControl();
                    playerSeekBar.setSecondaryProgress(playbackControl.getBufferedPosition());
                });
    }

    private void stopBufferingSync() {
        if (bufferingSubscription == null) {
            return;
        }
        // Unsubscribing cancels any pending tick; clearing the field lets the next buffering phase
        // start a fresh refresh.
        bufferingSubscription.unsubscribe();
        bufferingSubscription = null;
    }


}

/*
 * Drives the playback seek bar. It shows the bar once a prepared player reports a non-zero
 * duration, refreshes position and buffered position once a second while playback runs, and turns
 * user drags into seeks. startStopPositionSync runs after every change to the playing, buffering,
 * seeking or full-screen flag and decides whether the periodic refresh should run.
 * onPlayerReleased hides the bar and resets all flags for the next player.
 */
package de.jallalio.core.player.ui.impl.features;

import android.os.Bundle;
import android.view.View;
import android.widget.SeekBar;

import timber.log.Timber;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.VideoPlayerCallbacks;
import de.jallalio.core.player.ui.VideoPlayerParameters;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;
import de.jallalio.core.player.ui.widgets.PlayerSeekBar;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class UiPlaybackProgressFeature extends PlayerFeature implements SeekBar.OnSeekBarChangeListener {
    private PlayerSeekBar playerSeekBar;
    /**
     * Visibility applied when a player is prepared, taken from isUiControlVisible(1) in
     * onPlayerConfigurationCreated. If that callback has not run before onPlayerPrepared, the
     * field is still 0, which equals View.VISIBLE.
     */
    private int defaultSeekbarVisibility;

    private VideoPlayer videoPlayer;

    private boolean isUserSeeking;
    private boolean isPlayerPlaying;
    private boolean isBuffering;
    private boolean isFullScreen;

    private Subscription progressSubscription;


    @Override
    protected void onCreate(final View view, final Bundle savedInstanceState) {
        playerSeekBar = Views.findViewById(view, R.id.mdp_progress);
        Preconditions.checkNotNull(playerSeekBar, "feature requires PlayerSeekBar with @id:mdp_progress");
        // The bar starts hidden and stays that way until onPlayerPrepared finds a usable duration.
        playerSeekBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onPlayerConfigurationCreated(VideoPlayerParameters parameters, VideoPlayerCallbacks videoPlayerCallbacks, boolean restoreState) {
        defaultSeekbarVisibility = parameters.isUiControlVisible(1) ? View.VISIBLE : View.INVISIBLE;
    }

    @Override
    public void onDestroy() {
        playerSeekBar = null;
    }


    @Override
    public void onPlayerPrepared(final VideoPlayer videoPlayer) {
        this.videoPlayer = videoPlayer;

        VideoPlayer.PlaybackControl control = videoPlayer.getPlaybackControl();
        playerSeekBar.setInitialPositions(control.getPosition(),
                control.getBufferedPosition(),
                control.getDuration());

        // With zero duration the bar keeps its initial positions but stays hidden and gets no
        // change listener, so the user cannot seek.
        if (control.getDuration() == 0) {
            Timber.tag("player-ui").e("Video duration is 0, seekbar is not visible");
            return;
        }
        playerSeekBar.setVisibility(defaultSeekbarVisibility);
        playerSeekBar.setOnSeekBarChangeListener(this);
    }



    @Override
    public void onPlayerPlaying(final boolean isPlaying) {
        isPlayerPlaying = isPlaying;
        startStopPositionSync();
    }

    @Override
    public void onPlayerBuffering(boolean buffering, VideoPlayer videoPlayer) {
        isBuffering = buffering;
        startStopPositionSync();
    }

    @Override
    public void onFullScreen(final boolean isFullScreen) {
        this.isFullScreen = isFullScreen;
        startStopPositionSync();
    }

    @Override
    public void onUserActivityEnded() {
        // One refresh when user activity ends brings the bar up to date even while the periodic
        // sync is off.
        updateSeekbarProgress();
    }

    @Override
    public void onPlayerReleased(final VideoPlayer videoPlayer, final boolean lastPlayer) {
        playerSeekBar.setVisibility(View.INVISIBLE);
        playerSeekBar.setOnSeekBarChangeListener(null);

        // Flags are reset so the next player starts with sync off until it reports playing again.
        isPlayerPlaying = false;
        isBuffering = false;
        isUserSeeking = false;
        isFullScreen = false;

        this.videoPlayer = null;

        unsubscribeProgress();
    }


    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // ignore
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Stopping sync while dragging keeps the once-a-second refresh from moving the thumb under
        // the user's finger.
        isUserSeeking = true;
        startStopPositionSync();
        getFeatureHost().dispatchOnUserActivityStarted();
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        isUserSeeking = false;
        if (videoPlayer == null) {
            // the player may already be released at this moment, ignore
            return;
        }
        // The bar's progress is in the same units as getPosition, since updateSeekbarProgress
        // fills it from control.getPosition().
        videoPlayer.getPlaybackControl().seekTo(seekBar.getProgress());
        startStopPositionSync();
        getFeatureHost().dispatchOnUserActivityEnded();
    }


    private void startStopPositionSync() {
        // Example: playing, not seeking, not buffering and not full screen runs the refresh; any
        // one of the other three, or a pause, stops it.
        if (isPlayerPlaying && !isUserSeeking && !isBuffering && !isFullScreen) {
            subscribeProgress();
        } else {
            unsubscribeProgress();
        }
    }

    private void unsubscribeProgress() {
        if (progressSubscription == null) {
            return;
        }
        progressSubscription.unsubscribe();
        progressSubscription = null;
    }

    private void subscribeProgress() {
        if (progressSubscription != null) {
            return;
        }
        // just(0) gives an immediate refresh on subscribe, followed by one each second from the
        // repeated one-second timer.
        progressSubscription = Observable.concat(Observable.just(0), Observable.timer(1L, TimeUnit.SECONDS).repeat())
                .observeOn(rx.schedulers.Schedulers.computation())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(integer -> { updateSeekbarProgress(); });
    }

    private void updateSeekbarProgress() {
        // Ticks or activity callbacks that arrive after release or destroy find null fields and do
        // nothing.
        if (videoPlayer == null || playerSeekBar == null) {
            return;
        }
        VideoPlayer.PlaybackControl control = videoPlayer.getPlaybackControl();
        playerSeekBar.setProgress(control.getPosition());
        playerSeekBar.setSecondaryProgress(control.getBufferedPosition());
    }

}

/*
 * Reports the current asset's playback position, in whole seconds, to the ResumeController at
 * start, seek, pause, exit and error, and once a minute while playing. The callbacks must arrive
 * in order: the asset (which triggers injection), then player creation (which captures the
 * playback control), then preparation (which sends the init report and records position and
 * duration). onPlayerReady works out seeks and pauses and starts or stops a repeating one-minute
 * timer. Every report goes through reportResumePosition, which also updates the last known
 * position.
 */
package de.jallalio.app.android.clean.player.ui.features;

import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.PlayerActivityFeature;
import de.jallalio.app.android.resume.PlayerEvent;
import de.jallalio.app.android.resume.ResumeController;
import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.exceptions.PlayerException;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ResumeControllerFeature extends PlayerActivityFeature {
  /**
   * Divisor for turning position and duration into whole seconds. Positions are compared after
   * this integer division, so moves within the same second never count as seeks.
   */
  private static final int THOUSAND = 1000;
  protected ResumeController mResumeController;

  private PlayableAsset mPlayableAsset;
  private VideoPlayer.PlaybackControl mPlaybackControl;
  private Subscription mPlayerTickSubscription;

  /**
   * The last reported position in seconds. The error report reuses it instead of asking the
   * player.
   */
  private int mLastKnownPositionSec;
  private int mAssetDurationSec;

  @Override protected void onPlayableAsset(final PlayableAsset playableAsset) {
    mPlayableAsset = playableAsset;
    getContext().getComponent().inject(this);
  }

  @Override public void onPlayerCreated(final VideoPlayer mediaPlayer) {
    mPlaybackControl = mediaPlayer.getPlaybackControl();
  }

  @Override public void onPlayerPrepared(final VideoPlayer videoPlayer) {
    reportResumePosition(PlayerEvent.PlayerInit);
    // reportResumePosition has just stored this same whole-second value; the assignment repeats
    // it.
    mLastKnownPositionSec = mPlaybackControl.getPosition() / THOUSAND;
    mAssetDurationSec = mPlaybackControl.getDuration() / THOUSAND;
  }

  @Override protected void onPlayerReady(final VideoPlayer videoPlayer) {
    // A seek is inferred when the whole-second position differs from the last reported one, except
    // when a running playback has just paused, because its position has moved on since the last report.
    boolean pausedFromPlaying = mPlayerTickSubscription != null && !videoPlayer.getPlaybackControl().isPlaying();
    // Example: the timer is running, the last tick reported 60 s and the user pauses at 95 s.
    // pausedFromPlaying is true, so wasSeek is false and a pause is reported at 95. Example: the
    // player was idle at 42 s and becomes ready at 120 s. 120 != 42, so a seek is reported.
    boolean wasSeek = !pausedFromPlaying && (mPlaybackControl.getPosition() / THOUSAND != mLastKnownPositionSec);
    if (wasSeek) {
      reportResumePosition(PlayerEvent.PlayerSeek);
    }

    if (videoPlayer.getPlaybackControl().isPlaying()) {
      startTickTimer();
    } else {
      // A seek report already carries the new position, so a paused seek sends no separate pause
      // report.
      if (!wasSeek) {
        reportResumePosition(PlayerEvent.PlayerPause);
      }
      stopTickTimer();
    }
  }

  @Override public void onPlayerReleased(final VideoPlayer videoPlayer, boolean endOfStream) {
    reportResumePosition(PlayerEvent.PlayerExit);
    // stopTickTimer does nothing when no timer runs, so this is safe to call after a pause.
    stopTickTimer();
  }

  @Override public void onPlayerError(final VideoPlayer videoPlayer, PlayerException ignored) {
    // The error report does not ask the failed player for its position.
    reportResumePosition(PlayerEvent.PlayerError);
    stopTickTimer();
  }

  private void startTickTimer() {
    // This guard keeps a single subscription, so repeated ready-while-playing callbacks never
    // stack timers.
    if (mPlayerTickSubscription != null) {
      return;
    }
    // timer emits once after a minute and repeat() resubscribes, giving a tick about every minute.
    // The last observeOn delivers each report on the Android main thread.
    mPlayerTickSubscription = Observable.timer(1L, TimeUnit.MINUTES).repeat().observeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread()).subscribe(timeElapsed -> {
          reportResumePosition(PlayerEvent.PlayerTick);
        });
  }

  private void stopTickTimer() {
    if (mPlayerTickSubscription == null) {
      return;
    }
    mPlayerTickSubscription.unsubscribe();
    // Setting the field to null marks the timer as stopped, which onPlayerReady reads to tell a
    // pause from playing.
    mPlayerTickSubscription = null;
  }

  private void reportResumePosition(final PlayerEvent playerEvent) {
    // Example: with last known 42 and an error, 42 is reported. Otherwise a position of 95400
    // gives 95400 / 1000 = 95.
    int currentPosSec = PlayerEvent.PlayerError == playerEvent
        ? mLastKnownPositionSec : mPlaybackControl.getPosition() / THOUSAND;
    mLastKnownPositionSec = currentPosSec;
    // The duration is the one captured at preparation. The boolean is whether the asset type
    // equals 0.
    mResumeController.updateResumePosition(mPlayableAsset.getAssetId(), currentPosSec, mAssetDurationSec,
        mPlayableAsset.getAssetType() == 0, playerEvent);
    Timber.tag("player-ui-act-feature").d("reportResumePosition, position:%d, event:%s", currentPosSec, playerEvent);
  }
}

/*
 * Runs two timed jobs for a video controller, both delivered on the Android main thread. One hides
 * the controls some time after triggerHiding. The other calls updateProgress once a second and
 * stops itself when playback is not running. The hide subscription is made in the constructor and
 * never unsubscribed.
 */
package de.jallalio.app.android.ui.view;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.Subscription;

public class VideoControlManager {
    private static final int HIDE_DELAY_SECONDS = 2;
    private static final int FADE_OUT = 1;
    private final PublishSubject<Integer> mHideControlsPublishSubject;

    private Subscription mProgressSubscription;
    private VideoControllerInterface videoControllerInterface;

    public interface VideoControllerInterface {
        boolean isMenuDisplaying();

        boolean isPlaying();

        void updateProgress();

        void hide();

        void onVideoPlayerAudioInformationAvailable();
    }

    public VideoControlManager(VideoControllerInterface videoControllerInterface) {
        mHideControlsPublishSubject = PublishSubject.create();
        init(videoControllerInterface);
    }

    private void init(VideoControllerInterface videoControllerInterface) {
        this.videoControllerInterface = videoControllerInterface;
        // delay shifts each event rather than restarting a timer, so earlier triggers are not
        // cancelled. For example, triggers at 0 s and 1.5 s give hide checks at 2 s and 3.5 s.
        mHideControlsPublishSubject
                .delay(HIDE_DELAY_SECONDS, TimeUnit.SECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe((Integer integer) -> {
                    Timber.d("mHideControlsPublishSubject: event type=%d", integer);
                    // The state is checked when the delayed event arrives, so pausing or opening
                    // the menu in the meantime keeps the controls shown.
                    if (videoControllerInterface.isPlaying() && !videoControllerInterface.isMenuDisplaying()) {
                        videoControllerInterface.hide();
                    }
                });
    }

    public void triggerHiding() {
        Timber.d("triggerHiding");
        mHideControlsPublishSubject.onNext(FADE_OUT);
    }

    public void startProgressUpdate() {
        // Returns early so that a second timer cannot run alongside a live one.
        if (mProgressSubscription != null && !mProgressSubscription.isUnsubscribed()) {
            return;
        }
        // Gives an update at once instead of after the first second. If nothing is playing, it
        // stops the previous subscription, yet a new timer is still created and then stops at its
        // first tick.
        notifyProgress();
        mProgressSubscription =
                Observable.timer(1L, TimeUnit.SECONDS)
                        .repeat()
                        .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe((Long aLong) -> {
                            notifyProgress();
                        });
    }

    private void notifyProgress() {
        if (videoControllerInterface.isPlaying()) {
            videoControllerInterface.updateProgress();
        } else {
            stopProgressUpdate();
        }
    }

    public void stopProgressUpdate() {
        if (mProgressSubscription != null && !mProgressSubscription.isUnsubscribed()) {
            mProgressSubscription.unsubscribe();
        }
    }
}

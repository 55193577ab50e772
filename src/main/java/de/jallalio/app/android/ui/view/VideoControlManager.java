package de.jallalio.app.android.ui.view;

import timber.log.Timber;

import java.util.concurrent.TimeUnit;

import rx.g_2;
import rx.h.b_2;
import rx.n;

/**
 * Hides the controls through a pipeline set up with HIDE_DELAY_SECONDS (2) seconds, and pushes
 * progress updates while playback runs.
 */
public class VideoControlManager {
    private static final int HIDE_DELAY_SECONDS = 2;
    private static final int FADE_OUT = 1;
    private final b_2<Integer> mHideControlsPublishSubject;

    private n mProgressSubscription;
    private VideoControllerInterface videoControllerInterface;

    public interface VideoControllerInterface {
        boolean isMenuDisplaying();

        boolean isPlaying();

        void updateProgress();

        void hide();

        void onVideoPlayerAudioInformationAvailable();
    }

    public VideoControlManager(VideoControllerInterface videoControllerInterface) {
        // The subject must exist before init subscribes to it.
        mHideControlsPublishSubject = b_2.p();
        init(videoControllerInterface);
    }

    private void init(VideoControllerInterface videoControllerInterface) {
        this.videoControllerInterface = videoControllerInterface;
        mHideControlsPublishSubject
                .b(HIDE_DELAY_SECONDS, TimeUnit.SECONDS)
                .a(rx.a.b.a_2.a())
                .c((Integer integer) -> {
                    Timber.d("mHideControlsPublishSubject: event type=%d", integer);
                    // Playing and menu state are checked when the event is handled, not when
                    // triggerHiding ran. Pausing or opening the menu in between keeps the controls
                    // shown.
                    if (videoControllerInterface.isPlaying() && !videoControllerInterface.isMenuDisplaying()) {
                        videoControllerInterface.hide();
                    }
                });
    }

    public void triggerHiding() {
        Timber.d("triggerHiding");
        // The event value is only logged. FADE_OUT has no other effect.
        mHideControlsPublishSubject.onNext(FADE_OUT);
    }

    public void startProgressUpdate() {
        // Repeated starts keep a single live subscription.
        if (mProgressSubscription != null && !mProgressSubscription.isUnsubscribed()) {
            return;
        }
        // Progress is updated once right away, before the subscription is set up.
        notifyProgress();
        mProgressSubscription =
                g_2.a(1L, TimeUnit.SECONDS)
                        .j()
                        .a(rx.a.b.a_2.a())
                        .c((Long aLong) -> {
                            notifyProgress();
                        });
    }

    private void notifyProgress() {
        if (videoControllerInterface.isPlaying()) {
            videoControllerInterface.updateProgress();
        } else {
            // Updates stop on their own once playback stops, so a pause needs no explicit
            // stopProgressUpdate.
            stopProgressUpdate();
        }
    }

    public void stopProgressUpdate() {
        // Can be called repeatedly or before any start.
        if (mProgressSubscription != null && !mProgressSubscription.isUnsubscribed()) {
            mProgressSubscription.unsubscribe();
        }
    }
}

/*
 * Switches the activity window between normal and immersive full screen around video playback.
 * Player and user-activity callbacks update the playing, buffering and interacting flags.
 * enableDisableFullScreenTimer then uses them to arm a timer that enters full screen after 2.7
 * seconds, or to cancel it and possibly leave full screen. Taps on the player layout reach
 * onUserTappedScreen through the host and toggle the mode directly, and each switch is also
 * dispatched to the host as onFullScreen.
 */
package de.jallalio.core.player.ui.impl.features;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import de.jallalio.core.player.VideoPlayer;
import de.jallalio.core.player.ui.R;
import de.jallalio.core.player.ui.impl.PlayerFeature;
import de.jallalio.core.player.ui.impl.PlayerFeatureHost;
import de.jallalio.core.player.ui.impl.utils.Preconditions;
import de.jallalio.core.player.ui.impl.utils.Views;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.Observable;
import rx.Subscription;

public class UiFullScreenModeFeature extends PlayerFeature {
    private static final int FULL_SCREEN_TIMEOUT_MS = 2700;

    private final FragmentActivity activity;

    private View overlayView;
    private Subscription timeoutSubscription;

    private boolean userInteracting;
    private boolean playerPlaying;
    private boolean playerBuffering;
    /**
     * Current mode as last set by enterFullScreen or exitFullScreen; onUserTappedScreen reads it
     * to pick which way to toggle.
     */
    private boolean isFullScreen;


    public UiFullScreenModeFeature(FragmentActivity activity) {
        this.activity = activity;
    }


    @Override
    protected void onCreate(View playerLayout, Bundle videoPlayerParameters) {
        overlayView = Views.findViewById(playerLayout, R.id.mdp_overlay_container);
        Preconditions.checkNotNull(overlayView, "feature requires View with @id:mdp_overlay_container");

        playerLayout.setOnClickListener(this::onClick);

        // The layout flags are set from the start and kept in both modes, so content is already
        // laid out behind the system bars and hiding them later does not resize the layout.
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    @Override
    public void onDestroy() {
        disableFullScreenTimer();
        overlayView = null;
    }


    @Override
    public void onPlayerPlaying(boolean playing) {
        playerPlaying = playing;
        enableDisableFullScreenTimer();
    }

    @Override
    public void onPlayerBuffering(boolean buffering, VideoPlayer videoPlayer) {
        playerBuffering = buffering;
        enableDisableFullScreenTimer();
    }

    @Override
    public void onUserActivityStarted() {
        userInteracting = true;
        enableDisableFullScreenTimer();
    }

    @Override
    public void onUserActivityEnded() {
        userInteracting = false;
        enableDisableFullScreenTimer();
    }

    @Override
    public void onFullScreen(boolean fullScreen) {
        overlayView.setVisibility(fullScreen ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onUserTappedScreen() {
        // Taps are ignored while buffering, which keeps the normal mode that buffering forced.
        boolean notAllowed = playerBuffering;
        if (notAllowed) {
            return;
        }
        if (isFullScreen) {
            // Leaving full screen by tap re-arms the timeout, so without further input the view
            // returns to full screen after 2.7 seconds; entering by tap cancels any pending
            // timeout first.
            enableFullScreenTimer();
            exitFullScreen();
        } else {
            disableFullScreenTimer();
            enterFullScreen();
        }
    }

    private void enableDisableFullScreenTimer() {
        // Example: playing, not buffering and not interacting arms the timer. A user drag sets
        // userInteracting, which only cancels the timer and leaves the mode as it is, while a
        // pause or the start of buffering also forces normal mode.
        boolean enterFullScreen = !userInteracting && !playerBuffering && playerPlaying;
        if (enterFullScreen) {
            enableFullScreenTimer();
        } else {
            disableFullScreenTimer();
            boolean exitFullScreen = playerBuffering || !playerPlaying;
            if (exitFullScreen) {
                exitFullScreen();
            }
        }
    }

    private void enableFullScreenTimer() {
        // An armed timer is not restarted, so repeated callbacks do not push the deadline back.
        if (timeoutSubscription != null) {
            return;
        }
        timeoutSubscription = Observable.timer(FULL_SCREEN_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                .observeOn(rx.schedulers.Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    // The timer emits only once, so the subscription is finished; clearing the
                    // field before entering lets a later call arm a new timer.
                    timeoutSubscription = null;
                    enterFullScreen();
                });
    }

    private void disableFullScreenTimer() {
        if (timeoutSubscription == null) {
            return;
        }
        timeoutSubscription.unsubscribe();
        timeoutSubscription = null;
    }

    private void enterFullScreen() {
        isFullScreen = true;
        setSystemUiVisibility(addImmersiveFlag(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
        getFeatureHost().dispatchOnFullScreen(true);
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private int addImmersiveFlag(int systemUiVisibility) {
        // SYSTEM_UI_FLAG_IMMERSIVE exists only from KitKat (API 19); older releases get plain
        // hide-navigation full screen, where the bars come back on the first touch.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            systemUiVisibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        return systemUiVisibility;
    }

    private void exitFullScreen() {
        isFullScreen = false;
        setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getFeatureHost().dispatchOnFullScreen(false);
    }

    private void setSystemUiVisibility(int visibility) {
        activity.getWindow()
                .getDecorView()
                .setSystemUiVisibility(visibility);
    }

    private void onClick(View view) {
        ((PlayerFeatureHost) getFeatureHost()).dispatchOnUserTappedScreen();
    }
}

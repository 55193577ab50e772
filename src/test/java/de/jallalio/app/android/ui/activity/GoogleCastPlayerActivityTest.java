/*
 * Drives the app under Robolectric against the backend. After a Wi-Fi login, castFromMoviePage
 * opens a movie page, picks the first receiver from the cast button's chooser dialog, clicks a
 * play button and builds the controller activity that the page starts. The first test plays the
 * free trailer and moves the clock 30 s, then expects the seek bar near 30 s of 90. The second
 * grants a subscription so the movie itself gets through media authorisation, and expects the
 * receiver to stay idle with the bar at zero.
 */
package de.jallalio.app.android.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.MediaRouteButton;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.SeekBar;

import com.google.android.gms.cast.MediaStatus;
import com.google.android.libraries.cast.companionlibrary.cast.e;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.start.AppProcess;

import backend.Backend;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * Casting from the movie's page: the toolbar's cast button lists the receiver; connected, the trailer plays there and
 * the controller screen follows it, while a granted movie, which needs a licence that the licence service refuses, doesn't play.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleCastPlayerActivityTest {

    @After
    public void stopBackend() {
        // the cast manager lives as long as the process; the next test's app starts unconnected
        e.z().disconnect();
        Backend.stop();
        AppProcess.end();
    }

    @Test
    public void theTrailerCastToThePickedReceiverAdvancesOnTheController() throws Exception {
        Backend.start(18080);
        // The trailer button needs no right: the backend serves trailer playlists without a
        // session check, an order or a licence URL.
        GoogleCastPlayerActivity screen = castFromMoviePage(R.id.movie_detail_information_trailer_button);
        // find accepts the view itself or any descendant, so playerseekbar may name the SeekBar or
        // a container around it.
        SeekBar position = AppProcess.find(screen.findViewById(R.id.playerseekbar), SeekBar.class);
        AppProcess.settle(() -> e.z().getPlaybackStatus() == MediaStatus.PLAYER_STATE_PLAYING);
        // The clock jumps 30 s at once, and the following settle lets the controller's updates
        // pick up the new position.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // settle gives up after about 5 s without failing, so a bar that never reaches 30,000 ms
        // is caught by the assertions below.
        AppProcess.settle(() -> position.getProgress() >= 30_000);
        assertEquals("Der lange Sommer", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        // 90,000 ms is the 90 s that the backend gives every trailer's media.
        assertEquals(90_000, position.getMax());
        // Compared in seconds with a tolerance of 2, so any progress from 28,000 to 32,000 ms
        // passes.
        assertEquals(30, position.getProgress() / 1000.0, 2);
    }

    @Test
    public void aGrantedMovieCastStaysIdleAsTheReceiverGetsNoLicence() throws Exception {
        Backend.start(18080);
        // Rights come only from this call in the backend. A subscription on asset 101 makes its
        // media authorisation answer with a play step instead of a lock, since the asset is
        // treated as a subscription offer unless the catalogue says otherwise.
        Backend.grant("anna@example.org", 101, "subscription");
        GoogleCastPlayerActivity screen = castFromMoviePage(R.id.hero_play_button);
        AppProcess.settle(() -> e.z().getPlaybackStatus() == MediaStatus.PLAYER_STATE_IDLE);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        // A condition that never holds makes settle run its full 5 s, giving any late change of
        // state time to show before the assertions.
        AppProcess.settle(() -> false);
        assertEquals("Der lange Sommer", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        assertEquals(MediaStatus.PLAYER_STATE_IDLE, e.z().getPlaybackStatus());
        assertEquals(0, AppProcess.find(screen.findViewById(R.id.playerseekbar), SeekBar.class).getProgress());
    }

    /** Logs anna in on Wi-Fi, picks the receiver from the movie page's cast button and opens the controller screen that the given button of the page starts. */
    private static GoogleCastPlayerActivity castFromMoviePage(int button) throws Exception {
        // The supplier from logInOnWifi ends the wait once the login has answered, whether it
        // succeeded or failed.
        AppProcess.settle(AppProcess.logInOnWifi());
        FragmentActivity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 101)).setup().visible().get();
        // All three conditions are awaited because the page's content arrives from the backend
        // after setup() has returned.
        AppProcess.settle(() -> page.findViewById(button) != null && page.findViewById(button).isShown() && page.findViewById(button).isEnabled());

        // The cast button is found by class in the window's tree; clicking it shows the route
        // chooser as a dialog fragment under the tag polled next.
        AppProcess.find(page.getWindow().getDecorView(), MediaRouteButton.class).performClick();
        AppProcess.settle(() -> page.getSupportFragmentManager().findFragmentByTag("MediaRouteChooserDialogFragment") != null);
        ListView receivers = ((AlertDialog) ((DialogFragment) page.getSupportFragmentManager()
                .findFragmentByTag("MediaRouteChooserDialogFragment")).getDialog()).getListView();
        assertEquals("Fernseher", receivers.getAdapter().getItem(0));
        // Selects the first route as a tap on that list row would, before the play button is
        // clicked.
        Shadows.shadowOf(receivers).performItemClick(0);
        page.findViewById(button).performClick();
        // getNextStartedActivity consumes the intent it returns, so the intent is captured inside
        // the condition instead of being read again afterwards.
        Intent[] controller = {null};
        AppProcess.settle(() -> (controller[0] = Shadows.shadowOf(page).getNextStartedActivity()) != null);
        // Robolectric only records started activities, so the controller is built by hand from the
        // captured intent.
        return Robolectric.buildActivity(GoogleCastPlayerActivity.class, controller[0]).setup().visible().get();
    }
}

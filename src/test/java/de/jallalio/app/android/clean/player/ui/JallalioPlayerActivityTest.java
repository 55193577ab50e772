/*
 * Opens the player the way the app does, by a button on the movie page or by a play link, and
 * checks what it shows against a local backend. A granted movie gets the licence error dialog and
 * a tracked view, and the trailer's play state and clock-driven position are checked. A player
 * opened without a network shows a no-network message, a muted device gets an unlit volume bar,
 * and a play link's start position is carried over. playerFromMoviePage and startedBy chain
 * activities by reading the intent each one started, and the tests then build the player from that
 * intent themselves. Each test logs in first, and the After method stops backend and app process.
 */
package de.jallalio.app.android.clean.player.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tealium.b.d;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.start.AppProcess;
import de.jallalio.core.player.ui.impl.widgets.TileProgressBar;

import backend.Backend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.List;
import java.util.Map;

/** The player opened from the movie's page or a play link (at the link's position): a granted movie whose licence the licence service refuses doesn't play (its view is tracked as the order's last step); the free trailer plays. */
@RunWith(RobolectricTestRunner.class)
public class JallalioPlayerActivityTest {

    /**
     * Asset id of the ordered movie; the trailer tests open this same movie's page and use its
     * trailer button.
     */
    private static final int MOVIE = 101;

    @After
    public void stopBackend() {
        Backend.stop();
        AppProcess.end();
    }

    @Test
    public void aRefusedLicenceStopsTheMovieWithTheLicenceMessage() throws Exception {
        logInOnWifi();
        Backend.grant("anna@example.org", MOVIE, "subscription");
        // The controller is kept rather than only the activity, so the test can later take it
        // through pause, stop and destroy.
        ActivityController<JallalioPlayerActivity> player = Robolectric.buildActivity(JallalioPlayerActivity.class, orderPlayback()).setup().visible();
        FragmentManager fragments = player.get().getSupportFragmentManager();
        // The dialog is looked up by the tag user-message-dialog once the licence answer has
        // arrived.
        AppProcess.settle(() -> fragments.findFragmentByTag("user-message-dialog") != null);
        Dialog dialog = ((DialogFragment) fragments.findFragmentByTag("user-message-dialog")).getDialog();
        assertEquals(player.get().getString(R.string.player_error_license),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // the player's view reached the tag manager with the order's last step
        List<Map<String, Object>> views = d.a("mxd_tealium_" + player.get().getPackageName()).views();
        // The newest entry is the player's view, so the last element of the list is read.
        assertEquals("components.player.movie.midroll", views.get(views.size() - 1).get("ctx_cur_raw_view_id"));
        assertEquals("04_success", views.get(views.size() - 1).get("ctx_cur_raw_form_processstep"));
        // The clock moves 95 s while the dialog is up, and the player is then finished and torn
        // down as a user leaving it would do.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(95));
        player.get().finish();
        // pause, stop and destroy run the player's lifecycle callbacks in order after finish.
        player.pause().stop().destroy();
        AppProcess.settle(() -> false);

        // nothing played, so the next order starts from the beginning again
        assertEquals(0, ((PlayableAsset) orderPlayback().getParcelableExtra("playable-asset")).getDefaultPosition());
    }

    @Test
    public void theFreeTrailerPlaysAndItsPositionAdvancesWithTheClock() throws Exception {
        logInOnWifi();
        // No grant is made here; the player is built from the intent that the trailer button
        // started.
        JallalioPlayerActivity player = Robolectric.buildActivity(JallalioPlayerActivity.class,
                playerFromMoviePage(R.id.movie_detail_information_trailer_button)).setup().visible().get();
        ImageButton playPause = player.findViewById(R.id.mdp_play_pause);
        // The play/pause button showing the pause drawable is the sign that playback has started.
        AppProcess.settle(() -> Shadows.shadowOf(playPause.getDrawable()).getCreatedFromResId() == R.drawable.ic_big_pause);
        // Advances Robolectric's system clock by 30 s; the seek bar is then awaited until it
        // reaches 30 000 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        SeekBar progress = player.findViewById(R.id.seekbar);
        AppProcess.settle(() -> progress.getProgress() >= 30_000);
        // The seek bar counts milliseconds, so 90 000 is a 90 s trailer.
        assertEquals(90_000, progress.getMax());
        // Seconds must be 30 within a tolerance of 2, and the wait already required at least 30
        // 000 ms, so a position from 30 to 32 s passes.
        assertEquals(30, progress.getProgress() / 1000.0, 2);
    }

    @Test
    public void aPlayerOpenedWithoutNetworkSaysSo() throws Exception {
        logInOnWifi();
        // The intent is taken first, while a network still exists; only the player opens without
        // one.
        Intent trailer = playerFromMoviePage(R.id.movie_detail_information_trailer_button);
        // Clearing the active network and sending the sticky connectivity broadcast both happen
        // before the player is built, so it starts offline.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        JallalioPlayerActivity player = Robolectric.buildActivity(JallalioPlayerActivity.class, trailer).setup().visible().get();
        FragmentManager fragments = player.getSupportFragmentManager();
        AppProcess.settle(() -> fragments.findFragmentByTag("user-message-dialog") != null);
        Dialog dialog = ((DialogFragment) fragments.findFragmentByTag("user-message-dialog")).getDialog();
        assertEquals(player.getString(R.string.player_error_connection),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void aMutedDeviceLightsNoTileOfTheVolumeBar() throws Exception {
        logInOnWifi();
        Intent trailer = playerFromMoviePage(R.id.movie_detail_information_trailer_button);
        // The music stream is set to 0 before the player is built.
        RuntimeEnvironment.getApplication().getSystemService(AudioManager.class).setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        JallalioPlayerActivity player = Robolectric.buildActivity(JallalioPlayerActivity.class, trailer).setup().visible().get();
        // The bar is found next to its volume icon, see volumeBar.
        TileProgressBar volume = volumeBar(player.getWindow().getDecorView());
        // A 100×100 bitmap canvas lets the canvas shadow record each rect the bar draws.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        volume.draw(canvas);
        // One drawn rect per tile is expected: every tile is painted, lit or not.
        assertEquals(volume.getTileCount(), Shadows.shadowOf(canvas).getRectPaintHistoryCount());
        for (int i = 0; i < volume.getTileCount(); i++) {
            // No tile may be painted white, so at volume 0 none is lit.
            assertNotEquals(Color.WHITE, Shadows.shadowOf(canvas).getDrawnRect(i).paint.getColor());
        }
    }

    @Test
    public void aPlayLinkStartsThePlayerAtTheLinksPosition() throws Exception {
        logInOnWifi();
        // Movie 104 is granted, so the order that its page starts goes on to the player.
        Backend.grant("anna@example.org", 104, "subscription");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("jallalio://movie/104/play?position=600000"))
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Resolves the activity that handles the link in the manifest; if none does, get(0)
        // throws.
        link.setClassName(RuntimeEnvironment.getApplication(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(link, 0).get(0).activityInfo.name);

        // the link opens the movie's page, which orders the movie
        Intent player = startedBy(startedBy(link));
        assertEquals(JallalioPlayerActivity.class.getName(), player.getComponent().getClassName());
        // The value 600 000 ms is the link's position=600000 query passed through, ten minutes in.
        assertEquals(600_000, ((PlayableAsset) player.getParcelableExtra("playable-asset")).getDefaultPosition());
    }

    /**
     * The backend is started first, then the Wi-Fi login that calls it is awaited.
     */
    private static void logInOnWifi() throws Exception {
        Backend.start(18080);
        AppProcess.settle(AppProcess.logInOnWifi());
    }

    /** Play on the movie's page, as StreamInteractorImplTest does: the order process starts the player. */
    private static Intent orderPlayback() throws Exception {
        return playerFromMoviePage(R.id.hero_play_button);
    }

    /** The player that a button of the movie's page starts. */
    private static Intent playerFromMoviePage(int button) throws Exception {
        FragmentActivity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), MOVIE)).setup().visible().get();
        // The null check lets the wait run while the button is not yet in the layout; it must also
        // be shown and enabled before the click.
        AppProcess.settle(() -> page.findViewById(button) != null && page.findViewById(button).isShown() && page.findViewById(button).isEnabled());
        page.findViewById(button).performClick();
        return started(page);
    }

    /** The tile bar beside the volume icon in the player's overlays. */
    private static TileProgressBar volumeBar(View view) {
        // Takes an overlay icon only if its drawable came from the volume resource, and searches
        // for the bar under that icon's parent, so a TileProgressBar beside another overlay icon
        // is not taken.
        ImageView icon = view.findViewById(R.id.mdp_overlay_icon);
        if (icon != null && Shadows.shadowOf(icon.getDrawable()).getCreatedFromResId() == R.drawable.vd_volume_24dp) {
            return AppProcess.find((View) icon.getParent(), TileProgressBar.class);
        }
        TileProgressBar found = null;
        // Otherwise recurses depth-first over the children and stops at the first match; null
        // means no volume bar anywhere below.
        for (int i = 0; found == null && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            found = volumeBar(((ViewGroup) view).getChildAt(i));
        }
        return found;
    }

    /** What the activity that the intent opens starts. */
    private static Intent startedBy(Intent intent) throws Exception {
        // Builds the activity that the intent names and returns the next intent that activity
        // starts.
        return started(Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().visible().get());
    }

    private static Intent started(Activity activity) throws Exception {
        Intent[] next = {null};
        // A single-slot array is used again, because getNextStartedActivity dequeues the intent it
        // returns.
        AppProcess.settle(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

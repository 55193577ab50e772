/*
 * Robolectric tests press play on the movie detail page for movie 101 against a local backend on
 * port 18080 and follow the order process. Without a subscription the new process stops at its
 * lock dialog and the legacy one closes with a toast; after Backend.grant a fresh page starts
 * JallalioPlayerActivity with a PlayableAsset. Each play test calls logInOnWifi before play(), and
 * AppProcess.settle polls until its condition holds. The other tests dismiss an order dialog after
 * lifecycle changes, or parse a ResumePosition from JSON.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.player.PlayableAsset;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.ResumePosition;
import de.jallalio.app.android.videoorderprocess.MxdFragmentVideoOrderProcessDialog;
import de.jallalio.business.vop.steps.ui.common.LockDialogStepUi;

import de.jallalio.features.toggles.ToggleSwitcher;
import de.jallalio.app.android.start.AppProcess;

import backend.Backend;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


/**
 * Play on a movie's page: the order process stops without a right (the new one at its lock) and opens the player
 * with one.
 */
@RunWith(RobolectricTestRunner.class)
public class StreamInteractorImplTest {

    /**
     * The same id goes into the page intent and the grant, and appears as the path segment of the
     * expected media URL.
     */
    private static final int MOVIE = 101;

    /**
     * Runs after every test, failed ones included, so the next test's Backend.start on the same
     * port and its new app process begin without leftovers.
     */
    @After
    public void stopBackend() {
        Backend.stop();
        AppProcess.end();
    }

    @Test
    public void playStopsAtTheLockUntilASubscriptionIsGranted() throws Exception {
        logInOnWifi();
        FragmentActivity page = play();
        // settle polls for the lock fragment; the assertion below then fails with a message if the
        // lock never showed.
        AppProcess.settle(() -> shown(page, LockDialogStepUi.LockStepDialogFragment.class) != null);
        assertNotNull(shown(page, LockDialogStepUi.LockStepDialogFragment.class));
        // No activity was started: the player stays closed while the lock is up.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        // The grant is for the account that logInOnWifi signed in, so the second page's order
        // finds a right.
        Backend.grant("anna@example.org", MOVIE, "subscription");
        // A new page instance is needed because the first one still sits at its lock.
        FragmentActivity again = play();
        // The one-element array lets the lambda keep the intent it found, since
        // getNextStartedActivity removes that intent from the shadow's queue and a second call
        // would not return it.
        Intent[] player = {null};
        AppProcess.settle(() -> (player[0] = Shadows.shadowOf(again).getNextStartedActivity()) != null);
        assertNull(shown(again, LockDialogStepUi.LockStepDialogFragment.class));
        assertEquals(JallalioPlayerActivity.class.getName(), player[0].getComponent().getClassName());
        PlayableAsset asset = player[0].getParcelableExtra("playable-asset");
        assertEquals(MOVIE, asset.getAssetId());
        // The URL combines the backend port 18080, MOVIE (101) and the hd manifest path.
        assertEquals("http://127.0.0.1:18080/media/101/hd/manifest.mpd", asset.getPlayerLocator().getMediaUrl());
    }

    @Test
    public void withTheNewProcessOffTheOrderDialogEndsWithoutARightAndPlaysWithOne() throws Exception {
        logInOnWifi();
        // the toggle's own switch (a prod build keeps no stored override, SimpleToggleRouter.canChangeToggleState)
        ((JallalioApplication) RuntimeEnvironment.getApplication()).getApplicationComponent().provideToggleSwitcher()
                .getToggle(R.id.toggle_enable_new_vop).active = ToggleSwitcher.Activated.FALSE;

        FragmentActivity page = play();
        // Waits for any toast at all; its text is checked below.
        AppProcess.settle(() -> ShadowToast.getTextOfLatestToast() != null);
        // the legacy steps end a locked order as one without a licence: the dialog closes with its toast
        assertNull(shown(page, MxdFragmentVideoOrderProcessDialog.class));
        assertEquals(page.getString(R.string.download_no_license), ShadowToast.getTextOfLatestToast());
        // As with the lock, the legacy process starts no player without a right.
        assertNull(Shadows.shadowOf(page).getNextStartedActivity());

        Backend.grant("anna@example.org", MOVIE, "subscription");
        FragmentActivity again = play();
        Intent[] player = {null};
        AppProcess.settle(() -> (player[0] = Shadows.shadowOf(again).getNextStartedActivity()) != null);
        assertEquals(JallalioPlayerActivity.class.getName(), player[0].getComponent().getClassName());
        PlayableAsset asset = player[0].getParcelableExtra("playable-asset");
        assertEquals(MOVIE, asset.getAssetId());
        assertEquals("http://127.0.0.1:18080/media/101/hd/manifest.mpd", asset.getPlayerLocator().getMediaUrl());
    }

    /** The anna account, logged in over Wi-Fi (streaming without the mobile data option needs it). */
    private static void logInOnWifi() throws Exception {
        // The backend must be up before the login, which calls it.
        Backend.start(18080);
        AppProcess.settle(AppProcess.logInOnWifi());
    }

    private static FragmentActivity play() throws Exception {
        FragmentActivity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), MOVIE)).setup().visible().get();
        // Clicks only once the play button is shown, which settle waits for.
        AppProcess.settle(() -> page.findViewById(R.id.hero_play_button).isShown());
        page.findViewById(R.id.hero_play_button).performClick();
        return page;
    }

    /**
     * Returns the first fragment of the type among the activity's support fragments, or null if
     * there is none, so the tests can use it to check both presence and absence.
     */
    private static <T extends Fragment> T shown(FragmentActivity page, Class<T> type) {
        for (Fragment fragment : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theOrderDialogClosesWithStateLossInTheBackground() throws Exception {
        ActivityController<? extends FragmentActivity> host = withOrderDialog();
        // After saveInstanceState the fragment manager has saved its state, which is why this test
        // dismisses with dismiss(true) while the others call dismiss().
        host.pause().stop().saveInstanceState(new Bundle());
        FragmentManager fragments = host.get().getSupportFragmentManager();
        ((MxdFragmentVideoOrderProcessDialog) fragments.findFragmentByTag("order")).dismiss(true);
        // Runs the queued dismissal now, so the lookup below sees its result.
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag("order"));
    }

    @Test
    public void theOrderDialogStillClosesAfterTheScreenTurned() throws Exception {
        ActivityController<? extends FragmentActivity> host = withOrderDialog();
        // recreate replaces the activity, so the dialog is looked up again by its tag in the new
        // fragment manager.
        host.recreate();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        ((MxdFragmentVideoOrderProcessDialog) fragments.findFragmentByTag("order")).dismiss();
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag("order"));
    }

    @Test
    public void theOrderDialogStillClosesAfterTheAppCameBack() throws Exception {
        ActivityController<? extends FragmentActivity> host = withOrderDialog();
        // A full trip to the background and back, ending resumed.
        host.pause().stop().saveInstanceState(new Bundle()).restart().resume();
        FragmentManager fragments = host.get().getSupportFragmentManager();
        ((MxdFragmentVideoOrderProcessDialog) fragments.findFragmentByTag("order")).dismiss();
        fragments.executePendingTransactions();
        assertNull(fragments.findFragmentByTag("order"));
    }

    @Test
    public void aResumePositionWithoutItsDateGivesNoTimestamp() throws Exception {
        // The JSON holds only the position; the date field is left out.
        ResumePosition position = new ObjectMapper().readValue("{\"playbackPosition\":30}", ResumePosition.class);
        assertEquals(30, position.getPlaybackPosition());
        // With no date the value comes back as 0.
        assertEquals(0, position.obtainEventDateInMillis());
    }

    /** The movie's page showing the order dialog for no asset yet, so that it waits at its spinner. */
    private static ActivityController<? extends FragmentActivity> withOrderDialog() throws Exception {
        logInOnWifi();
        ActivityController<? extends FragmentActivity> host = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), MOVIE)).setup().visible();
        // Asset id -1 is the no-asset case from the doc comment above, with the stream process
        // type.
        MxdFragmentVideoOrderProcessDialog.newInstance(-1, MxdFragmentVideoOrderProcessDialog.PROCESS_TYPE_STREAM, false)
                .show(host.get().getSupportFragmentManager(), "order");
        // Runs the show transaction at once, so the tests find the fragment under the tag "order".
        host.get().getSupportFragmentManager().executePendingTransactions();
        return host;
    }
}

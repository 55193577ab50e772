/*
 * Exercises the older screens under Robolectric against a backend started before each test and
 * stopped after it. open builds each activity through setup and visible, and records its
 * controller in opened. The @After step pauses, stops and destroys those screens newest first,
 * then stops the backend, resets the Rx schedulers and ends the app process. next returns the
 * intent a screen started without opening it, so a test can check the target's class first. await
 * polls a condition, idling the main looper and sleeping between tries, and fails after a fixed
 * number of tries.
 */
package de.jallalio.app.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import com.lanlaza.nexplayerengine.NexPlayer;

import backend.Backend;
import backend.Rx;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;
import de.jallalio.app.android.clean.routing.RoutingActivity;
import de.jallalio.app.android.downloads.MyDownloadsActivity;
import de.jallalio.app.android.drm.VideoInformation;
import de.jallalio.app.android.login.LoginActivity;
import de.jallalio.app.android.login.LoginController;
import de.jallalio.app.android.login.ResetPassphraseActivity;
import de.jallalio.app.android.nexplayer.NexPlayerHandler;
import de.jallalio.app.android.persistence.DRMDownload;
import de.jallalio.app.android.start.AppProcess;
import de.jallalio.app.android.ui.activity.AssetDetailsActivity;
import de.jallalio.app.android.ui.activity.FilmeOverviewActivity;
import de.jallalio.app.android.ui.activity.HomeActivity;
import de.jallalio.app.android.ui.activity.WishListActivity;
import de.jallalio.app.android.video.NexPlayerActivity;
import de.jallalio.app.android.webservices.model.sushibar.SushiAsset;
import de.jallalio.app.android.utils.Language;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import rx.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The older screens' jobs, from the older home (the global menu's start row) through the screens' own controls. */
@RunWith(RobolectricTestRunner.class)
public class LegacyJobsTest {

    /**
     * The application object, cast in tests to the app's application class to read, set and clear
     * the user's session.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Controllers of screens this test opened through open, plus ones added by hand; endProcess
     * tears them down in reverse order.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // Each test gets a freshly started backend, which endProcess stops again.
        Backend.start(18080);
    }

    @After
    public void endProcess() {
        // The user leaves each screen that the test opened (the older player stops hearing the process-wide cast session).
        for (int i = opened.size() - 1; i >= 0; i--) {
            // Going through the lifecycle in order, newest screen first, lets each screen run its
            // own teardown as leaving it would.
            opened.get(i).pause().stop().destroy();
        }
        // The backend stops only after every screen is gone. Then the Rx scheduler hooks are reset
        // and the app process ends, so the next test starts without them.
        Backend.stop();
        Schedulers.reset();
        AppProcess.end();
    }

    @Test
    public void loginStoresThePinThatTheSplashSignsInWith() throws Exception {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.txtLogin)).setText("anna@example.org");
        ((EditText) login.findViewById(R.id.txtPassphrase)).setText("falsch");
        // First a wrong passphrase: the wait ends when the error view gets any text, and the app
        // must still not be logged in.
        login.findViewById(R.id.btnLogin).performClick();
        TextView error = login.findViewById(R.id.txtLoginError);
        await(() -> error.getText().length() > 0);
        assertFalse(((JallalioApplication) context).isLoggedIn());

        ((EditText) login.findViewById(R.id.txtPassphrase)).setText("sommer2018");
        login.findViewById(R.id.btnLogin).performClick();
        // With the right passphrase, the login screen finishes itself. After that the app must be
        // logged in and must have stored the auto-login pin.
        await(login::isFinishing);
        assertTrue(((JallalioApplication) context).isLoggedIn());
        assertTrue(new LoginController((JallalioApplication) context).isAutoLoginPinSet());

        // The next start has no session, only the stored pin.
        ((JallalioApplication) context).clearUserSession();
        // The splash screen is opened by class name. With the session cleared and only the pin
        // stored, it must sign in and start the routing activity.
        Activity splash = open(new Intent().setComponent(new ComponentName(context, SplashActivity.class.getName())));
        assertEquals(RoutingActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(((JallalioApplication) context).isLoggedIn());
    }

    @Test
    public void passphraseResetIsSentForTheTypedAddress() throws Exception {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.txtLogin)).setText("anna@example.org");
        // Send is tapped on the reset screen without typing there, so the address must come from
        // what was typed on the login screen.
        login.findViewById(R.id.textNewPassphrase).performClick();
        Activity reset = open(next(login));
        reset.findViewById(R.id.btnSend).performClick();
        await(reset::isFinishing);
        // Success shows as the reset screen finishing itself with RESULT_OK.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(reset).getResultCode());
    }

    @Test
    public void imprintShowsTheServedPage() throws Exception {
        Activity login = loginScreen();
        login.findViewById(R.id.btnImprint).performClick();
        Activity imprint = open(next(login));
        TextView content = imprint.findViewById(R.id.content_view);
        await(() -> content.getText().length() > 0);
        // The served page's text must contain the expected heading; the full text is the failure
        // message.
        assertTrue(content.getText().toString(), content.getText().toString().contains("Impressum"));
        assertTrue(content.isShown());
    }

    @Test
    public void teaserOpensDetailsWhoseTrailerPlaysInTheOlderPlayer() throws Exception {
        // logInOnWifi's result is passed to await, which polls it like any other condition.
        await(AppProcess.logInOnWifi());
        // The player engine is process-wide: this process has not opened one yet.
        ReflectionHelpers.setStaticField(NexPlayerHandler.class, "mNexPlayer", null);
        Activity home = open(homeIntent());
        await(() -> home.findViewById(R.id.teaser_cover) != null);
        ((View) home.findViewById(R.id.teaser_cover).getParent()).performClick();
        // The teaser's click handler sits on the cover's parent. Its started intent is checked to
        // be the details screen before it is opened.
        Intent detailsIntent = next(home);
        assertEquals(AssetDetailsActivity.class.getName(), detailsIntent.getComponent().getClassName());
        Activity details = open(detailsIntent);
        View trailer = details.findViewById(R.id.movie_details_trailer_btn);
        // The trailer button becomes visible only after the details have loaded.
        await(() -> trailer.getVisibility() == View.VISIBLE);
        trailer.performClick();
        Intent playerIntent = next(details);
        assertEquals(NexPlayerActivity.class.getName(), playerIntent.getComponent().getClassName());
        open(playerIntent);
        // Waits until a player instance exists and reports the playing state.
        await(() -> NexPlayerHandler.getNexPlayerInstance() != null
                && NexPlayerHandler.getNexPlayerInstance().getState() == NexPlayer.NEXPLAYER_STATE_PLAY);
        VideoInformation video = playerIntent.getParcelableExtra("player_input");
        // The video handed to the player in its player_input extra must point at the trailer
        // manifest of asset 101.
        assertTrue(video.getVideoUrlLocal().toString(), video.getVideoUrlLocal().toString().endsWith("/media/101/trailer/manifest.mpd"));
    }

    @Test
    public void merkenPutsTheMovieOnTheMerkzettel() throws Exception {
        logInLive();
        Activity details = open(AssetDetailsActivity.buildMovieIntent(context, 101, "Der lange Sommer", false));
        TextView merken = details.findViewById(R.id.movie_details_wishlist_btn);
        // Waiting for a shown, enabled button with a width makes sure it is laid out and ready
        // before the click.
        await(() -> merken.isShown() && merken.isEnabled() && merken.getWidth() > 0);
        merken.performClick();
        // The label changing to the remove text shows that the add request has answered.
        await(() -> merken.getText().toString().equals(context.getString(R.string.button_remove)));
        Activity wishlist = open(new Intent(context, WishListActivity.class));
        // The recycler view inside the wishlist's movies bar must list exactly one cover and be
        // shown.
        ViewGroup movies = wishlist.findViewById(R.id.wishlist_sushibar_movies).findViewById(R.id.sushibar_recycler_view);
        await(() -> movies.getChildCount() == 1 && movies.isShown());
        // A phone's lane shows covers only: the one listed opens the title's page.
        movies.getChildAt(0).performClick();
        // The started intent's asset-id extra, read as 0 when absent, must be 101.
        assertEquals(101, next(wishlist).getIntExtra("asset-id", 0));
    }

    @Test
    public void removingATitleThatIsNoLongerOnTheMerkzettelEndsTheLoading() throws Throwable {
        logInLive();
        JallalioApplication app = (JallalioApplication) context;
        // Puts asset 101 on the wishlist through the web services before the screen opens, so the
        // screen loads with it listed.
        Rx.single(app.getWebservices().addToWishList(app.getCustomerId(), app.getWebservices().getAsset(101)));
        Activity wishlist = open(new Intent(context, WishListActivity.class));
        // Tapping the movies bar's own button leads to the view where each cover has a remove
        // button.
        View showAll = wishlist.findViewById(R.id.wishlist_sushibar_movies).findViewById(R.id.sushibar_costum_button);
        await(showAll::isShown);
        showAll.performClick();
        await(() -> wishlist.findViewById(R.id.asset_grid_cover_remove_imagebutton) != null
                && wishlist.findViewById(R.id.asset_grid_cover_remove_imagebutton).isShown());
        // Another device takes it off meanwhile, so this removal fails.
        Rx.single(app.getWebservices().removeFromWishList(app.getCustomerId(), 101));
        // The entry is already gone, so this removal fails. The wait passes only once the loading
        // overlay is GONE again.
        wishlist.findViewById(R.id.asset_grid_cover_remove_imagebutton).performClick();
        await(() -> wishlist.findViewById(R.id.loading_overlay).getVisibility() == View.GONE);
    }

    @Test
    public void entfernenTakesTheMovieOffTheMerkzettel() throws Throwable {
        logInLive();
        Activity details = open(AssetDetailsActivity.buildMovieIntent(context, 101, "Der lange Sommer", false));
        TextView button = details.findViewById(R.id.movie_details_wishlist_btn);
        await(() -> button.isShown() && button.isEnabled() && button.getWidth() > 0);
        button.performClick();
        // After the first tap the button must be enabled again and show the remove text before the
        // second tap can ask to remove.
        await(() -> button.isEnabled() && button.getText().toString().equals(context.getString(R.string.button_remove)));
        // Entfernen asks first; OK takes the movie off.
        button.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> button.isEnabled() && button.getText().toString().equals(context.getString(R.string.button_merken)));
        // Zero assets in the wishlist section, read from the backend, confirms that the removal
        // reached it.
        assertEquals(0, Rx.single(ObservableBuilder.getSectionObservable(SectionType.WISHLIST_MOVIES, 30)).getAssetList().size());
    }

    @Test
    public void moviesOverviewFillsItsBarsAgainAfterTurning() throws Exception {
        logInLive();
        // Built by hand rather than with open, because recreate needs the typed controller. Adding
        // it to opened still lets endProcess tear it down.
        ActivityController<FilmeOverviewActivity> movies = Robolectric.buildActivity(FilmeOverviewActivity.class,
                new Intent(context, FilmeOverviewActivity.class)).setup().visible();
        opened.add(movies);
        await(() -> mostViewedCovers(movies.get()).getChildCount() > 0);
        // recreate destroys and rebuilds the activity as a configuration change does. movies.get()
        // then returns the new instance, whose most-viewed bar must fill again.
        movies.recreate();
        await(() -> mostViewedCovers(movies.get()).getChildCount() > 0);
    }

    private static ViewGroup mostViewedCovers(Activity movies) {
        return movies.findViewById(R.id.filme_overview_sushibar_most_viewed).findViewById(R.id.sushibar_recycler_view);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void seriesPageListsItsSeasonsWithTheirEpisodes() throws Exception {
        logInLive();
        Activity series = open(AssetDetailsActivity.buildSeriesIntent(context, 200, "Hafenwache", false));
        View tabs = series.findViewById(R.id.asset_details_sliding_tabs);
        // Both season titles must be among the texts shown in the tab strip.
        await(() -> shownTexts(tabs).contains("Staffel 1") && shownTexts(tabs).contains("Staffel 2"));
        // Each season's page lists its episodes (the first below the season's header).
        ViewPager pager = series.findViewById(R.id.asset_details_pager);
        // The pager's shown texts must include an episode from each of the two seasons. The assert
        // repeats the check, with those texts as the failure message.
        AppProcess.settle(() -> shownTexts(pager).containsAll(Arrays.asList("Nebel", "Sturmflut")));
        assertTrue(shownTexts(pager).toString(), shownTexts(pager).containsAll(Arrays.asList("Nebel", "Sturmflut")));
    }

    @Test
    public void olderDownloadsScreenListsTheOlderVersionsDownload() throws Exception {
        // Anna's download as the older version's download service stored it (DownloadService.addDownloadToDatabase).
        DRMDownload download = new DRMDownload();
        // The row is filled field by field and inserted through the DAO before login, so the
        // download screen finds it on its first load.
        download.setVersion(JallalioDynamicConstants.APP_VERSION);
        download.setAssetId(101);
        download.setCustomerId(1001);
        download.setTitle("Der lange Sommer");
        download.setDuration(98);
        download.setLanguage(new Language(Locale.GERMAN));
        download.setVideoQuality(1);
        download.setDownloadComplete(false);
        ((JallalioApplication) context).getDatabaseSession().getDRMDownloadDao().insert(download);
        logInLive();
        Intent action = new Intent("de.jallalio.app.android.Downloads");
        // The screen is reached through its action string, resolved by the package manager; if
        // resolveActivity finds nothing it returns null, and the dereference throws.
        Activity downloads = open(action.setClassName(context, context.getPackageManager().resolveActivity(action, 0).activityInfo.name));
        assertEquals(MyDownloadsActivity.class, downloads.getClass());
        View list = downloads.findViewById(R.id.download_list);
        // The title must show somewhere in the download list once the list has loaded.
        await(() -> shownTexts(list).contains("Der lange Sommer"));
    }

    /** Anna logs in on the live login; the older download controller is ready when she goes on. */
    private void logInLive() throws Exception {
        await(AppProcess.logInOnWifi());
        // After login, the wait goes on until the download controller's init lock reports a count
        // of 0.
        await(() -> ((JallalioApplication) context).getDownloadController().getInitLock().getCount() == 0);
    }

    /** The texts of the shown text views under view. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A text view counts only when it shows with nonzero width and height.
        if (view instanceof TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Recurses into every child of each group, so texts come depth-first, a parent's before
        // its children's.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(shownTexts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** Without a session the older home hands on to the older login screen. */
    private Activity loginScreen() throws Exception {
        // Opens the older home, which without a session must start the login screen. Its class is
        // checked before it is opened.
        Intent login = next(open(homeIntent()));
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        return open(login);
    }

    /** The intent that the global menu's start row builds. */
    private Intent homeIntent() {
        // CLEAR_TOP with SINGLE_TOP asks Android to reuse a home already on the back stack rather
        // than adding another.
        return new Intent(context, HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    private Activity open(Intent intent) throws Exception {
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> screenController = Robolectric.buildActivity(screen, intent).setup().visible();
        // Recording the controller is what lets endProcess pause, stop and destroy this screen
        // later.
        opened.add(screenController);
        return screenController.get();
    }

    /** The activity that the given one started, once the app's background work has answered. */
    private static Intent next(Activity activity) throws Exception {
        Intent[] started = {null};
        // getNextStartedActivity removes the intent it returns, so successive calls see successive
        // starts. No extra check follows because await throws when nothing starts.
        await(() -> (started[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    private static void await(BooleanSupplier condition) throws Exception {
        // At most 200 tries, 25 ms apart, which is about 5 seconds of sleeping before the
        // AssertionError. The condition is checked before any idling, so one that already holds
        // returns at once.
        for (int i = 0; i < 200; i++) {
            if (condition.getAsBoolean()) {
                return;
            }
            // Idling the main looper runs work the app has posted, such as answers delivered to
            // the main thread, before the next check.
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
        throw new AssertionError("the app did not answer");
    }

    @Test
    public void aScreenOpenedFromAnotherHearsOfCastDevicesAfterTheFirstStops() throws Exception {
        // Built by hand and not added to opened, because the test stops and destroys it itself at
        // the chosen moment.
        ActivityController<? extends Activity> contact = Robolectric.buildActivity(de.jallalio.app.android.home.ContactActivity.class,
                new Intent(context, de.jallalio.app.android.home.ContactActivity.class)).setup().visible();
        // As when the user goes on from one screen to another: the first pauses, the second resumes, then the first stops.
        contact.pause();
        Activity imprint = open(new Intent(context, de.jallalio.app.android.home.ImprintActivity.class));
        contact.stop().destroy();
        // Reflection walks from the cast controller through both castManager fields to the devices
        // callback.
        Object manager = ReflectionHelpers.getField(ReflectionHelpers.getField(((JallalioApplication) context).getCastController(), "castManager"), "castManager");
        Object callback = ReflectionHelpers.getField(manager, "devicesCallback");
        // The callback's activity must be the imprint screen, the one still resumed, even though
        // the contact screen stopped after the imprint screen opened.
        assertEquals(imprint, ReflectionHelpers.getField(callback, "jallalioActivity"));
    }

    @Test
    public void passphraseResetForAnUnknownAddressSaysItFailed() throws Exception {
        // Opened directly, with the address in the email extra. For an unknown address the latest
        // toast must be the internal-error string, and the screen must stay open.
        Activity reset = open(new Intent(context, ResetPassphraseActivity.class).putExtra("email", "niemand@example.org"));
        reset.findViewById(R.id.btnSend).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(reset.getString(R.string.error_internal), ShadowToast.getTextOfLatestToast());
        assertFalse(reset.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void aSushibarSeasonOpensTheSeriesPageWithThatSeason() throws Exception {
        logInLive();
        // The season is parsed from JSON whose @class marks a series season with parent 200.
        // buildIntent from it must open the series page, whose pager then shows the episode
        // Sturmflut.
        SushiAsset season = SushiAsset.parseSushiAsset(
                new JSONObject("{\"@class\":\"MultiAssetTvSeriesSeason\",\"id\":220,\"title\":\"Hafenwache - Staffel 2\",\"parentIdList\":[200]}"));
        Activity series = open(AssetDetailsActivity.buildIntent(context, season));
        ViewPager pager = series.findViewById(R.id.asset_details_pager);
        AppProcess.settle(() -> shownTexts(pager).contains("Sturmflut"));
        assertTrue(shownTexts(pager).toString(), shownTexts(pager).contains("Sturmflut"));
    }
}

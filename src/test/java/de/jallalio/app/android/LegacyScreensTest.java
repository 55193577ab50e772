/*
 * Opens every screen of the older version from the intent its caller builds and checks that each
 * one reaches onResume without throwing. The backend is started and the test user is signed in
 * first. The test collects one intent per screen, including the player, the notification dialog
 * and the cast controller screen, whose intent is captured from a helper activity. Each screen is
 * then built, idled and torn down in turn. Failures are collected per screen instead of stopping
 * at the first one, so one run reports every screen that broke. The teardown drains pending
 * AsyncTask work before ending the process.
 */
package de.jallalio.app.android;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.cast.CastDevice;
import com.google.android.libraries.cast.companionlibrary.cast.e;

import backend.Backend;
import backend.Rx;

import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.chromecast.GoogleCastUtils;
import de.jallalio.app.android.clean.backend.BackendFilter;
import de.jallalio.app.android.clean.player.PlayableAssetMapper;
import de.jallalio.app.android.ui.activity.AssetDetailsActivity;
import de.jallalio.app.android.ui.activity.SearchResultActivity;
import de.jallalio.app.android.ui.activity.TileViewActivity;
import de.jallalio.app.android.utils.IntentUtil;
import de.jallalio.app.android.utils.Language;
import de.jallalio.app.android.start.AppProcess;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;


import static org.junit.Assert.assertTrue;

/** Each screen of the older version opens from the intent its caller builds and reaches onResume. */
@RunWith(RobolectricTestRunner.class)
public class LegacyScreensTest {

    /**
     * The player registry, the cast manager and the local broadcast manager (with the download controller's
     * login receiver) are process-wide; Robolectric makes a new application per test.
     */
    @After
    public void endProcess() throws InterruptedException {
        Backend.stop();
        e.z().disconnect();
        // A legacy player that the ended session hands back to local playback loads its content in an AsyncTask: it comes in this test.
        CountDownLatch loaded = new CountDownLatch(1);
        // The serial executor runs its tasks in order. Once this task has counted down, every
        // AsyncTask queued before it has finished.
        AsyncTask.SERIAL_EXECUTOR.execute(loaded::countDown);
        // Waits at most 5 seconds for that, and fails if the queue does not drain.
        assertTrue(loaded.await(5, TimeUnit.SECONDS));
        // Delivers the results that the finished tasks posted to the main thread before the
        // process ends.
        ShadowLooper.idleMainLooper();
        AppProcess.end();
    }

    @Test
    public void legacyScreensOpen() throws Throwable {
        Context c = RuntimeEnvironment.getApplication();
        Backend backend = Backend.start(18080);
        // Signs in through the login interactor directly, so the screens open with a session and
        // no login screen has to be driven.
        Rx.single(((JallalioApplication) c).getApplicationComponent().provideLoginInteractor()
                .performDeviceLogin("anna@example.org", "sommer2018"));
        // Keeps insertion order, so the screens open in the order listed and failures are reported
        // in that order.
        Map<String, Intent> intents = new LinkedHashMap<>();
        intents.put("splash", new Intent().setComponent(new ComponentName(c, SplashActivity.class.getName())));
        intents.put("login", new Intent(c, de.jallalio.app.android.login.LoginActivity.class));
        intents.put("register", new Intent(c, de.jallalio.app.android.login.RegisterActivity.class));
        intents.put("reset", new Intent(c, de.jallalio.app.android.login.ResetPassphraseActivity.class));
        intents.put("contact", new Intent(c, de.jallalio.app.android.home.ContactActivity.class));
        intents.put("imprint", new Intent(c, de.jallalio.app.android.home.ImprintActivity.class));
        intents.put("privacy", new Intent(c, de.jallalio.app.android.home.PrivacyActivity.class));
        intents.put("home", new Intent(c, de.jallalio.app.android.ui.activity.HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
        intents.put("series", new Intent(c, de.jallalio.app.android.ui.activity.SeriesOverviewActivity.class));
        intents.put("movies", new Intent(c, de.jallalio.app.android.ui.activity.FilmeOverviewActivity.class));
        intents.put("kids", new Intent(c, de.jallalio.app.android.ui.activity.KidsOverviewActivity.class));
        intents.put("tiles", TileViewActivity.buildIntent(c, SectionType.MOST_VIEWED_MOVIES, "Meistgesehen"));
        BackendFilter actor = BackendFilter.CUSTOM_FACETTE;
        actor.setCustomFacette(BackendFilter.FACETTE_TYPE_ACTOR, "Anna Berg");
        intents.put("search", SearchResultActivity.buildIntent(c, actor, "Anna Berg"));
        intents.put("dialog", IntentUtil.createGeneralNotificationIntent(c, "Hinweis"));
        // An implicit intent. It is resolved further down like every other intent.
        intents.put("downloads", new Intent("de.jallalio.app.android.Downloads"));
        intents.put("details", AssetDetailsActivity.buildMovieIntent(c, 101, "Der lange Sommer", false));
        intents.put("nowifi", new Intent(c, de.jallalio.app.android.video.NoWifiActivity.class));
        // The player of a legacy asset, on the media and refusing licence service that the asset's playlist names.
        JallalioApplication app = (JallalioApplication) c;
        // The asset's media and licence URLs point at the test backend started above.
        Intent player = IntentUtil.createWatchMovieIntent(app, app.getWebservices().getAsset(101),
                backend.baseUrl() + "/media/101/sd/manifest.mpd", null, backend.baseUrl() + "/drm/widevine",
                0, new Language(Locale.GERMAN), false, false, false);
        intents.put("nexplayer", player);
        // A copy of the player intent with only the target class changed, so both players get the
        // same extras.
        intents.put("videoplayer", new Intent(player).setClass(c, de.jallalio.app.android.video.VideoPlayerActivity.class));
        // The live player's cast feature hands a trailer to a connected receiver and opens the cast controller screen.
        e cast = app.getApplicationComponent().provideVideoCastManager();
        CastDevice tv = new CastDevice("tv", "Wohnzimmer", "Chromecast");
        // The device is added and then selected before the trailer is handed over.
        cast.addDevice(tv);
        cast.selectDevice(tv);
        // A bare activity only serves to capture the intent that the cast helper starts.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleCastUtils.startCastActivityForTrailer(host,
                PlayableAssetMapper.toPlayableAsset(backend.baseUrl() + "/media/101/trailer/manifest.mpd"), 0);
        // The captured intent is opened later like every other screen.
        intents.put("cast", Shadows.shadowOf(host).getNextStartedActivity());
        StringBuilder failures = new StringBuilder();
        // Laid out on a phone's screen, as the start lays its screens out: the global menu reaches its rows without an icon.
        RuntimeEnvironment.setQualifiers("w360dp-h640dp-xhdpi");
        for (Map.Entry<String, Intent> e : intents.entrySet()) {
            Intent intent = e.getValue();
            try {
                // resolveActivity handles both explicit intents and the implicit downloads action,
                // so every screen's class name comes from here.
                ResolveInfo info = c.getPackageManager().resolveActivity(intent, 0);
                Class<? extends Activity> screen = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
                ActivityController<? extends Activity> opened = Robolectric.buildActivity(screen, intent).setup().visible();
                // Runs what the screen posted during start-up, so failures in that work are caught
                // too.
                ShadowLooper.idleMainLooper();
                // Each screen is left before the next opens, as a user goes back from it.
                opened.pause().stop().destroy();
            } catch (Throwable t) {
                // Keeps the full stack trace under the screen's key and moves on to the next
                // screen.
                StringWriter w = new StringWriter();
                t.printStackTrace(new PrintWriter(w));
                failures.append(e.getKey()).append(": ").append(w).append('\n');
            }
        }
        // The message lists every screen that failed, together with its trace.
        assertTrue(failures.toString(), failures.length() == 0);
    }
}

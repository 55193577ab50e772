/*
 * Checks in one run that every live screen opens from the landing activity and shows the backend
 * replacement's data. After logging in and preparing the wishlist, a rental and cast data, it maps
 * each screen's key either to a `NavigationManager` call or to null for main-menu items, plus the
 * text each screen must show where one is known. For every entry it builds a fresh landing
 * activity, starts the navigation, builds the started activity and polls the main looper while
 * collecting visible text and list item counts. Failures from exceptions, missing text and errors
 * that reach the thread's uncaught exception handler all go into one builder, so every screen is
 * tried before the single assertion at the end.
 */
package backend;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mikepenz.materialdrawer.d.h;

import de.jallalio.app.android.clean.common.helper.MainMenuHelper;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.page.castdetail.CastDetailData;
import de.jallalio.app.android.domain.model.search.SearchType;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** After the login, each live screen opens from the landing screen as its navigation starts it and shows the replacement's data. */
@RunWith(RobolectricTestRunner.class)
public class LiveScreensTest extends AppGraph {

    @Test
    public void liveScreensShowTheirData() throws Throwable {
        login("anna@example.org", "sommer2018");
        // The wishlist call with 102 and `false`, and the rental of 103, are made before any
        // screen opens, so the lists those screens read already hold these assets.
        Rx.single(graph.provideAssetInteractor().addRemoveFromWishList(102, false));
        Backend.grant("anna@example.org", 103, "rent");
        // The cast page needs a data object rather than an id, so asset 101 is loaded and
        // converted before the loop.
        CastDetailData cast = CastDetailData.getDataFromAsset(Rx.single(graph.provideAssetInteractor().loadAsset(101)));
        // `LinkedHashMap` keeps insertion order, so screens open, and failures are reported, in
        // the order listed here.
        Map<String, Consumer<NavigationManager>> screens = new LinkedHashMap<>();
        Map<String, String> shows = new LinkedHashMap<>();
        screens.put("home", NavigationManager::goToHome);
        screens.put("movies", NavigationManager::goToMovies);
        screens.put("series", NavigationManager::goToSeries);
        screens.put("kids", NavigationManager::goToKids);
        screens.put("overview", n -> n.goToAssetOverviewScreen("/filme", "newMovies", "Neu"));
        screens.put("movie", n -> n.goToMovieDetails(101));
        shows.put("movie", "Der lange Sommer");
        screens.put("seriesDetail", n -> n.goToSeriesDetails(200));
        shows.put("seriesDetail", "Hafenwache");
        screens.put("maxpert", n -> n.goToMaxpert(501));
        shows.put("maxpert", "Greta");
        screens.put("review", n -> n.goToReview(501, 101));
        shows.put("review", "Ein Sommer, der nachklingt");
        screens.put("mood", n -> n.goToMoodCollection(801));
        shows.put("mood", "Gemütlicher Abend");
        screens.put("cast", n -> n.goToCastDetail(cast));
        shows.put("cast", "Der lange Sommer");
        screens.put("search", n -> n.goToSearchDetail("Sommer", SearchType.SEARCH));
        screens.put("downloads", n -> n.goToMyDownloads(false));
        screens.put("imprint", NavigationManager::goToImprint);
        shows.put("imprint", "Impressum");
        screens.put("privacy", NavigationManager::goToPrivacy);
        shows.put("privacy", "Datenschutz");
        screens.put("forgotPassword", n -> n.goToForgotPassword("anna@example.org"));
        shows.put("forgotPassword", "anna@example.org");
        for (MainMenuHelper.MenuItem item : new MainMenuHelper.MenuItem[]{MainMenuHelper.MenuItem.WISHLIST, MainMenuHelper.MenuItem.RENTED, MainMenuHelper.MenuItem.SETTINGS}) {
            // A null navigation marks a screen that is opened through the main menu instead.
            screens.put(item.name(), null);
        }
        shows.put("RENTED", "Nachtzug nach Triest");
        StringBuilder failures = new StringBuilder();
        // The currently tried key is held in an array so the handler below can name the screen
        // during which a background error arrived.
        String[] current = {null};
        // Errors in the app's background work end up at the thread's handler, as on a device.
        Thread.UncaughtExceptionHandler before = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, t) -> failures.append(current[0]).append(": ").append(trace(t)).append('\n'));
        for (Map.Entry<String, Consumer<NavigationManager>> e : screens.entrySet()) {
            current[0] = e.getKey();
            try {
                PurchasedVideosActivity landing = Robolectric.buildActivity(PurchasedVideosActivity.class).setup().get();
                // Each screen gets a fresh landing activity, so intents left queued by the
                // previous screen cannot be mistaken for this one's.
                if (e.getValue() != null) {
                    e.getValue().accept(landing.getComponent().provideNavigationManager());
                } else {
                    for (Fragment f : landing.getSupportFragmentManager().getFragments()) {
                        if (f instanceof MainMenuHelper) {
                            ((MainMenuHelper) f).onItemClick(null, 0, new h().a(MainMenuHelper.MenuItem.valueOf(e.getKey()).getIdentifier()));
                        }
                    }
                }
                // If nothing was started, the intent is null and the next line throws; the catch
                // below records that as this screen's failure.
                Intent intent = shadowOf(landing).getNextStartedActivity();
                Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
                String expected = shows.get(e.getKey());
                StringBuilder seen = new StringBuilder();
                int[] items = {0};
                boolean shown = false;
                // Each pass idles the main looper and then sleeps 25 ms, for up to 400 passes.
                // Once the check holds, passes continue until the 41st, so later background work
                // still runs and any of its errors reach the handler. For example, text found at
                // pass 5 ends the loop at pass 41.
                for (int i = 0; i < 400 && !(shown && i > 40); i++, Thread.sleep(25)) {
                    shadowOf(Looper.getMainLooper()).idle();
                    seen.setLength(0);
                    items[0] = 0;
                    collect(opened.getWindow().getDecorView(), seen, items);
                    // A screen without expected text passes once any visible list has adapter
                    // items; the downloads screen passes even with none.
                    shown = expected != null ? seen.toString().contains(expected) : items[0] > 0 || e.getKey().equals("downloads");
                }
                if (!shown) {
                    failures.append(e.getKey()).append(": ").append(screen.getSimpleName()).append(" shows no ")
                            .append(expected != null ? expected : "list items").append(" in ").append(seen).append('\n');
                }
            } catch (Throwable t) {
                failures.append(e.getKey()).append(": ").append(trace(t)).append('\n');
            }
        }
        // The handler is restored before asserting, so a failure does not leave this thread
        // reporting into a finished test's builder.
        Thread.currentThread().setUncaughtExceptionHandler(before);
        assertTrue(failures.toString(), failures.length() == 0);
    }

    private static String trace(Throwable t) {
        StringWriter w = new StringWriter();
        t.printStackTrace(new PrintWriter(w));
        return w.toString();
    }

    private static void collect(View view, StringBuilder seen, int[] items) {
        // A view that is not `VISIBLE` hides its whole subtree, including text that has already
        // been set.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Texts are joined with "|" so the failure message shows where one view's text ends.
            seen.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            // Adapter counts include items not yet bound to views, so a long list counts fully
            // even when it is partly off screen.
            items[0] += ((RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), seen, items);
            }
        }
    }
}

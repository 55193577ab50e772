/*
 * Drives the app's live screens under Robolectric at a fixed phone-sized configuration with native
 * graphics, and checks what each screen shows and which activity its controls start. Every test
 * first passes the result of AppProcess.logInOnWifi to AppProcess.settle. open builds an activity
 * from an explicit intent and makes it visible. next takes the intent a screen recorded as started
 * and opens it, so a flow chains open, next, next. drawn, reach and tap work in window
 * coordinates: reach drags the decor view upward until a target is wholly on screen, and tap lands
 * where a finger would.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;
import de.jallalio.app.android.clean.module.objectivecollection.c7d_coverlane.C7d_CoverLaneView;
import de.jallalio.app.android.clean.page.castdetail.CastDetailActivity;
import de.jallalio.app.android.clean.page.cmspage.assetoverview.AssetOverviewActivity;
import de.jallalio.app.android.clean.page.login.LoginActivity;
import de.jallalio.app.android.clean.page.maxpertdetail.MaxpertDetailActivity;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.page.mood.MoodDetailActivity;
import de.jallalio.app.android.clean.player.ui.JallalioPlayerActivity;
import de.jallalio.app.android.start.AppProcess;
import de.jallalio.app.android.ui.activity.PurchasedVideosActivity;
import de.jallalio.app.android.ui.activity.SubscribeActivity;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Live screens reached through the app's own controls, laid out and visible: what each shows, and where its controls lead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveScreenFlowsTest extends AppGraph {

    /**
     * Runs before every test, so each test begins from the state that the login result leaves once
     * it has been settled.
     */
    @Before
    public void logIn() throws InterruptedException {
        AppProcess.settle(AppProcess.logInOnWifi());
    }

    @Test
    public void aMoviePageShowsItsSimilarItemsLaneBelowTheInformation() throws Exception {
        // deepLink resolves the link to the activity the manifest names for it, and next opens
        // whatever that activity starts in turn; page is that second screen.
        Activity page = next(open(deepLink("jallalio://movie/103/view")));
        RecyclerView list = page.findViewById(R.id.hero_scroll_view);
        // A one-element array lets the lambda below hand the found lane out, since a lambda may
        // only read effectively final locals.
        C7d_CoverLaneView[] lane = {null};
        // The lane comes last, once the similar items have answered: the page is scrolled to its end as it grows.
        // It grows until the pictures above the lane have come (a later one pushes the lane out of the list).
        AppProcess.settle(() -> {
            // Scrolls to the last adapter position, or to 0 while the list has no adapter yet, so
            // that rows added at the end get bound and laid out.
            list.scrollToPosition(list.getAdapter() == null ? 0 : list.getAdapter().getItemCount() - 1);
            // Holds only when the lane is found, its inner list has children that each show with a
            // height, and both pictures have a drawable. pictured counts a picture that the page
            // lacks as come.
            return (lane[0] = AppProcess.find(list, C7d_CoverLaneView.class)) != null && laidOut(lane[0].findViewById(R.id.recycler_view))
                    && pictured(page, R.id.asset_information_cover) && pictured(page, R.id.face_review_image);
        });
        // The asserts repeat the waited-for conditions, so the test fails here if the waiting
        // ended without them.
        assertEquals("Ähnliche Filme", ((TextView) lane[0].findViewById(R.id.c7d_coverlane_headline)).getText().toString());
        assertTrue(laidOut(lane[0].findViewById(R.id.recycler_view)));
    }

    @Test
    public void prospectModePlaysItsTrailerAndLeadsToTheSubscriptionPage() throws Exception {
        // The landing screen is built directly, and its component's navigation manager starts
        // prospect mode, which next then opens.
        PurchasedVideosActivity landing = Robolectric.buildActivity(PurchasedVideosActivity.class).setup().get();
        landing.getComponent().provideNavigationManager().goToProspectMode();
        Activity prospect = next(landing);
        ViewPager pager = prospect.findViewById(R.id.prospect_mode_view_pager);
        // More than one child means the pager holds a page beyond the first to move forward to.
        AppProcess.settle(() -> pager.getChildCount() > 1);
        prospect.findViewById(R.id.prospect_mode_pager_forward).performClick();
        // Robolectric draws no frames: the pager's smooth scroll goes on as each frame's draw would go on with it.
        AppProcess.settle(() -> {
            // computeScroll advances the pager's scroller by hand. The forward move has ended once
            // scrollX equals one page width, with pages laid side by side.
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth();
        });

        // currentPage picks the child whose left edge equals the scroll offset, the page that now
        // shows.
        currentPage(pager).findViewById(R.id.prospect_mode_image_view).performClick();
        Activity player = next(prospect);
        assertEquals(JallalioPlayerActivity.class, player.getClass());
        // The trailer's length comes from the manifest that the backend replacement serves.
        SeekBar progress = player.findViewById(R.id.seekbar);
        // The seekbar's maximum is set only once the player has read the trailer's length, so the
        // wait ends on that value.
        AppProcess.settle(() -> progress.getMax() == 90_000);
        assertEquals(90_000, progress.getMax());

        // Tapped on the same page of the still-open prospect screen; next(prospect) takes the
        // start that follows the player's, because each call of next consumes one intent.
        currentPage(pager).findViewById(R.id.prospect_mode_button).performClick();
        Activity subscribe = next(prospect);
        assertEquals(SubscribeActivity.class, subscribe.getClass());
        WebView web = subscribe.findViewById(R.id.webview);
        // The web view must have loaded exactly the subscription link from the string resources,
        // and must be shown.
        assertEquals(subscribe.getString(R.string.subscription_link), shadowOf(web).getLastLoadedUrl());
        assertTrue(web.isShown());
    }

    @Test
    public void aLanesAllOpensTheOverviewWithItsFilterBarAndGrid() throws Exception {
        Activity home = next(open(deepLink("jallalio://home/0/view")));
        View[] all = {null};
        // The action text is looked up by id on the whole home screen, so the first lane holding
        // one is used. The wait ends once it shows with the expected text.
        AppProcess.settle(() -> (all[0] = home.findViewById(R.id.c7d_coverlane_headline_action_text)) != null && all[0].isShown()
                && ((TextView) all[0]).getText().toString().equals("Alle"));
        assertEquals("Alle", ((TextView) all[0]).getText().toString());
        ((View) all[0].getParent()).performClick();
        // The click went to the action text's parent, so the whole row is the control; next opens
        // the overview that it starts.
        Activity overview = next(home);
        assertEquals(AssetOverviewActivity.class, overview.getClass());
        RecyclerView grid = overview.findViewById(R.id.asset_grid_recycler_view);
        View filterBar = overview.findViewById(R.id.filterbar_filter_container);
        // The grid must hold exactly four children, each shown with a height, and the filter bar
        // must show before the asserts run.
        AppProcess.settle(() -> grid.getChildCount() == 4 && laidOut(grid) && filterBar.isShown());
        assertEquals(4, grid.getChildCount());
        assertTrue(laidOut(grid));
        assertTrue(filterBar.isShown() && filterBar.getHeight() > 0);
    }

    @Test
    public void theTeaserStageTheCastWayInAndTheReviewModuleAreTappedWhereTheyAreDrawn() throws Throwable {
        Activity home = next(open(deepLink("jallalio://home/0/view")));
        // The first teaser's cover has to be wholly inside the window before reach and tap work
        // with its position.
        AppProcess.settle(() -> drawn(home.findViewById(R.id.teaser_cover)));
        // "Merken", drawn over the first teaser's cover, puts its title on the wishlist.
        TextView remember = (TextView) reach(home, R.id.c1a_teaser_favourite_button);
        // tap goes to the root view at the button's centre, so it passes through normal
        // hit-testing, and a view lying over the button would take the touch instead.
        tap(remember);
        AppProcess.settle(() -> remember.getText().toString().equals("Entfernen"));
        // Rx.single reads the wishlist section back, and its first asset must have id 101.
        assertEquals(101, Rx.single(ObservableBuilder.getSectionObservable(SectionType.WISHLIST_MOVIES, 30)).getAssetList().get(0).getId());
        // reach may scroll the home screen first. The tap must land on the cover itself, which
        // starts the movie page.
        tap(reach(home, R.id.teaser_cover));
        Activity movie = next(home);
        assertEquals(MovieDetailActivity.class, movie.getClass());
        // The synopsis and cast block starts the cast page. next(movie) consumes that intent, so
        // the next call sees only later starts from the movie page.
        tap(reach(movie, R.id.movie_detail_information_synopsis_and_cast_details));
        assertEquals(CastDetailActivity.class, next(movie).getClass());
        // The review module's critic, below the information, leads to the critic's page.
        tap(reach(movie, R.id.face_review_headline));
        // The movie page must have started the critic's page, which is checked by its class.
        assertEquals(MaxpertDetailActivity.class, next(movie).getClass());
    }

    @Test
    public void theDatenschutzSwitchStandsBetweenThePartsAndATapStoresTheChoice() throws Exception {
        // Opened with an explicit intent rather than a deep link, so the login screen itself is
        // the starting point.
        Activity login = open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        tap(login.findViewById(R.id.privacy_link));
        Activity privacy = next(login);
        TextView part1 = privacy.findViewById(R.id.content_view);
        TextView part2 = privacy.findViewById(R.id.content_view_part2);
        View area = privacy.findViewById(R.id.switch_area);
        // part2 gaining text shows that the server's privacy text has come and been split.
        AppProcess.settle(() -> part2.length() > 0);
        // The server's text splits at the tracking marker: part 1, the switch, then part 2.
        assertTrue(area.isShown() && part1.getBottom() <= area.getTop() && area.getBottom() <= part2.getTop());
        // Part 1 must have text, and neither part may keep the marker text.
        assertTrue(part1.length() > 0 && !(part1.getText() + "" + part2.getText()).contains("UMSCHALTER"));
        Switch tracking = privacy.findViewById(R.id.privacy_switch);
        // In a fresh process the switch starts checked.
        assertTrue(tracking.isChecked());
        tap(tracking);
        AppProcess.settle(() -> !tracking.isChecked());
        // The choice is read back from the preferences file the screen writes. Because the default
        // passed is true, a missing key fails the assert just as a stored true would.
        SharedPreferences prefs = privacy.getSharedPreferences("user_privacy.xml", Context.MODE_PRIVATE);
        assertFalse(prefs.getBoolean("is_app_usage_tracking_enabled", true));
        // Opening the privacy screen again from the same login screen builds a fresh activity,
        // whose switch must reflect the stored choice.
        tap(login.findViewById(R.id.privacy_link));
        assertFalse(((Switch) next(login).findViewById(R.id.privacy_switch)).isChecked());
    }

    /** Whether the group shows children, each with a height. */
    private static boolean laidOut(ViewGroup group) {
        // An empty group counts as not laid out, so a list whose items have not come keeps a wait
        // going. One hidden or zero-height child is also enough to fail.
        if (group.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < group.getChildCount(); i++) {
            if (!group.getChildAt(i).isShown() || group.getChildAt(i).getHeight() == 0) {
                return false;
            }
        }
        return true;
    }

    /** Whether the picture of the given id, where the screen holds one, has come. */
    private static boolean pictured(Activity screen, int id) {
        // findViewById gives null when the screen has no view with this id. That counts as come,
        // so a wait need not know whether a page has the picture.
        ImageView picture = screen.findViewById(id);
        return picture == null || picture.getDrawable() != null;
    }

    /** Whether the view shows, with a size, wholly inside its window. */
    private static boolean drawn(View view) {
        int[] at = new int[2];
        // A null, hidden or zero-sized view is never counted as drawn.
        if (view == null || !view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        view.getLocationInWindow(at);
        // Checks that the top-left corner is at or past 0,0 and that the far edges stay within the
        // root view. For example, a 100-pixel-high view at y 1200 on a 1280-high root ends at 1300
        // and fails.
        return at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= view.getRootView().getWidth()
                && at[1] + view.getHeight() <= view.getRootView().getHeight();
    }

    /** The view of the given id once the user's drags up the screen have brought it wholly into view. */
    private static View reach(Activity screen, int id) throws InterruptedException {
        View window = screen.getWindow().getDecorView();
        // At most ten drags are made, and the loop stops as soon as the view is drawn, including
        // before the first drag.
        for (int i = 0; i < 10 && !drawn(screen.findViewById(id)); i++) {
            long t = SystemClock.uptimeMillis();
            float x = window.getWidth() / 2f;
            // Each drag starts at the window's horizontal middle, three quarters of the way down,
            // and moves up 60 pixels every 100 ms for five steps, 300 pixels in all, so content
            // moves toward the top.
            float y = window.getHeight() * 3 / 4f;
            window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            for (int step = 1; step <= 5; step++) {
                window.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, MotionEvent.ACTION_MOVE, x, y - step * 60, 0));
            }
            // The finger rests before it lifts, so the list does not fling on.
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_MOVE, x, y - 300, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, y - 300, 0));
            AppProcess.settle(() -> drawn(screen.findViewById(id)));
        }
        // After ten drags without success the message names the id's resource entry, so a failure
        // says which view could not be reached.
        assertTrue(screen.getResources().getResourceEntryName(id) + " is not drawn on the screen", drawn(screen.findViewById(id)));
        return screen.findViewById(id);
    }

    /** A finger's tap on the window at the middle of where the view is drawn. */
    private static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        // Down and up come 50 ms apart at the same point, a short press with no movement, so the
        // view under the point takes it as a click.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A link of the app's scheme, as Android hands it to the activity that its manifest names for it. */
    private static Intent deepLink(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        // resolveActivity matches the VIEW intent and its data against the manifest. If nothing
        // matches it returns null, and the dereference throws.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // Naming the class explicitly lets open load the activity from the component name.
        return intent.setClassName(RuntimeEnvironment.getApplication(), name);
    }

    private static Activity open(Intent intent) throws Exception {
        // The component's class name is loaded and must be an Activity; asSubclass throws
        // ClassCastException otherwise.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through its lifecycle to resumed, and visible attaches its
        // window so views get measured and laid out, which drawn, reach and tap depend on.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The screen that the given one started, once the app's background work has answered. */
    private static Activity next(Activity from) throws Exception {
        Intent[] started = {null};
        // getNextStartedActivity removes the intent it returns from the shadow's record, so
        // successive calls of next see successive starts.
        AppProcess.settle(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // Fails with the source screen named if the waiting ended with nothing started.
        assertNotNull("nothing started from " + from, started[0]);
        return open(started[0]);
    }

    private static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Pages sit side by side at multiples of the pager's width, so the current page is the
            // one whose left edge equals the scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        // Reached only while the pager rests between pages, or when no page starts at the offset.
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    @Test
    public void aMoodPageWhoseFirstLoadFailedLoadsOnRetry() throws Exception {
        // With the backend stopped before the mood page opens, its first load fails, and the page
        // shows its reload button.
        Backend.stop();
        Activity mood = open(MoodDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 801));
        AppProcess.settle(() -> drawn(mood.findViewById(R.id.lce_reload_button)));
        // The backend comes back before the reload tap, so only the retry can bring the page's
        // content.
        Backend.start(18080);
        tap(mood.findViewById(R.id.lce_reload_button));
        TextView title = mood.findViewById(R.id.hero_toolbar_title);
        // The toolbar title gets the mood's name only once the retried load has answered.
        AppProcess.settle(() -> title.getText().toString().equals("Gemütlicher Abend"));
        assertEquals("Gemütlicher Abend", title.getText().toString());
    }
}

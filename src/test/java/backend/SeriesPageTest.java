/*
 * Tests the premium series page for series 200, built visible after login. `await` idles the main
 * looper, searches the visible views for an exact text, and scrolls the page's list down until
 * that text appears. Season and episode taps go through `performClick` on the nearest clickable
 * ancestor or episode row. The second test rebinds the list after an episode is opened and checks
 * that the next tap on that episode closes it.
 */
package backend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.module.box.episode.EpisodeViewImpl;
import de.jallalio.app.android.clean.page.premiumseriesdetail.view.PremiumSeriesDetailActivity;
import de.jallalio.app.android.ui.view.ExpandableFrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The series page: a season tapped lists its episodes, which the page asks for by page number. */
@RunWith(RobolectricTestRunner.class)
public class SeriesPageTest extends AppGraph {

    @Test
    public void tappedSeasonListsItsEpisodes() throws Throwable {
        login("anna@example.org", "sommer2018");
        Activity page = Robolectric.buildActivity(PremiumSeriesDetailActivity.class,
                PremiumSeriesDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 200)).setup().visible().get();

        View season = await(page, "Staffel 1");
        // The season's text view is not itself clickable, so the click goes to its nearest
        // clickable ancestor.
        while (!season.isClickable()) {
            season = (View) season.getParent();
        }
        season.performClick();

        // `await` returns null when a title never appears, which fails this check.
        assertTrue(await(page, "1. Nebel") != null && await(page, "2. Ebbe") != null);
    }

    @Test
    public void anExpandedEpisodeShownAgainClosesOnTheNextTap() throws Throwable {
        login("anna@example.org", "sommer2018");
        Activity page = Robolectric.buildActivity(PremiumSeriesDetailActivity.class,
                PremiumSeriesDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 200)).setup().visible().get();
        View season = await(page, "Staffel 1");
        while (!season.isClickable()) {
            season = (View) season.getParent();
        }
        season.performClick();
        episodeRow(await(page, "1. Nebel")).performClick();

        // The list shows its rows again (as after scrolling back), the episode still marked open.
        RecyclerView list = page.findViewById(R.id.hero_scroll_view);
        // Rebinding every row while the episode is still marked open reproduces a row being shown
        // again. The idle lets the new binding and layout run before the row is looked up.
        list.getAdapter().notifyDataSetChanged();
        shadowOf(Looper.getMainLooper()).idle();
        // The row is looked up again because rebinding may place the episode in a different view.
        View row = episodeRow(await(page, "1. Nebel"));
        row.performClick();

        // After the closing tap, the description stays visible but its expandable container must
        // no longer be expanded.
        assertTrue(row.findViewById(R.id.episode_item_description).getVisibility() == View.VISIBLE);
        assertFalse(((ExpandableFrameLayout) row.findViewById(R.id.episode_item_expandable_container)).isExpanded());
    }

    private static View episodeRow(View child) {
        // Climbs from the text up to the episode's row view, which handles the tap.
        while (!(child instanceof EpisodeViewImpl)) {
            child = (View) child.getParent();
        }
        return child;
    }

    /** The shown text view holding the text, once the page's background work has answered, scrolling down to it; null if none comes. */
    private static View await(Activity page, String text) throws InterruptedException {
        RecyclerView list = page.findViewById(R.id.hero_scroll_view);
        View found = null;
        // There are up to 400 passes 25 ms apart, scrolling 50 px after each miss. A title 1000 px
        // below the visible area is reached after about 20 passes.
        for (int i = 0; i < 400 && found == null; i++, Thread.sleep(25)) {
            shadowOf(Looper.getMainLooper()).idle();
            found = find(page.getWindow().getDecorView(), text);
            if (found == null) {
                list.scrollBy(0, 50);
            }
        }
        return found;
    }

    private static View find(View view, String text) {
        // Hidden or gone views and their subtrees are skipped, so only shown text matches.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        // The search is depth-first in child order and returns the first exact match.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Drives the movie page's wishlist button against the test backend and, after each click, reads
 * the wishlist section straight from the backend. One helper polls the main looper until the
 * button shows a wanted state. Every click is therefore preceded and followed by a wait, which
 * lets the page's background loading and the backend round trip finish before anything is
 * asserted.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import de.jallalio.app.android.R;
import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;
import de.jallalio.app.android.clean.page.moviedetail.MovieDetailActivity;
import de.jallalio.app.android.clean.view.WishListButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The movie page's wishlist button: "Merken" puts the movie on the wishlist that the wishlist screen lists, "Entfernen" takes it off. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends AppGraph {

    @Test
    public void moviePageButtonAddsAndRemoves() throws Throwable {
        login("anna@example.org", "sommer2018");
        Activity page = Robolectric.buildActivity(MovieDetailActivity.class,
                MovieDetailActivity.buildIntent(RuntimeEnvironment.getApplication(), 101)).setup().visible().get();

        // ADD has to be reached before clicking, or the click would land on a button whose movie
        // has not loaded yet. The REMOVE wait that follows shows the page has taken in the
        // backend's answer.
        awaitState(page, WishListButton.State.ADD).performClick();
        awaitState(page, WishListButton.State.REMOVE);
        // The section is read independently of the page, so these assertions check the backend's
        // list and not just the button's label.
        AssetListResult movies = Rx.single(ObservableBuilder.getSectionObservable(SectionType.WISHLIST_MOVIES, 30));
        assertEquals(1, movies.getAssetList().size());
        assertEquals(101, movies.getAssetList().get(0).getId());

        // The second round mirrors the first with the same wait, click and wait sequence, and it
        // must end with an empty section.
        awaitState(page, WishListButton.State.REMOVE).performClick();
        awaitState(page, WishListButton.State.ADD);
        assertEquals(0, Rx.single(ObservableBuilder.getSectionObservable(SectionType.WISHLIST_MOVIES, 30)).getAssetList().size());
    }

    /** The page's wishlist button once it shows the given state (the page loads its movie in the background). */
    private static WishListButton awaitState(Activity page, WishListButton.State state) throws InterruptedException {
        WishListButton button = null;
        // There are at most 400 passes of 25 ms, about 10 seconds. The sleep sits in the update
        // clause, so it runs after every pass. The loop stops once a found button shows the wanted
        // state.
        for (int i = 0; i < 400 && (button == null || button.getState() != state); i++, Thread.sleep(25)) {
            // Runs the UI work that the background loading posted to the main thread; without it
            // the button would never appear or change state.
            shadowOf(Looper.getMainLooper()).idle();
            // The button is looked up again on each pass because it only exists once the page has
            // its data.
            button = page.findViewById(R.id.movie_detail_information_wishlist_button);
        }
        // When no button was ever found, the state is compared with null. A timeout then fails
        // here with the missing or last seen state, not with a NullPointerException in the caller.
        assertEquals(state, button == null ? null : button.getState());
        return button;
    }
}

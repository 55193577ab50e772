package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import de.jallalio.app.android.clean.AssetListResult;
import de.jallalio.app.android.clean.SectionType;
import de.jallalio.app.android.clean.backend.ObservableBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A movie put on the wishlist by the AssetInteractor (detail pages, teasers) shows in the wishlist screen's movie list. */
@RunWith(RobolectricTestRunner.class)
public class WishlistTest extends AppGraph {

    @Test
    public void addedMovieIsReadBack() throws Throwable {
        login("anna@example.org", "sommer2018");

        assertTrue(Rx.single(graph.provideAssetInteractor().addRemoveFromWishList(102, false)));

        AssetListResult movies = Rx.single(ObservableBuilder.getSectionObservable(SectionType.WISHLIST_MOVIES, 30));
        assertEquals(1, movies.getAssetList().size());
        assertEquals(102, movies.getAssetList().get(0).getId());
    }
}

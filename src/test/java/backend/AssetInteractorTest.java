/*
 * Checks that AssetInteractor loads a movie with its details from the backend and reports an
 * unknown id as an HTTP 404.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.asset.Movie;
import de.jallalio.app.android.domain.model.asset.credit.CreditType;
import de.jallalio.app.android.domain.model.asset.genre.Genre;
import de.jallalio.network.http.HttpError;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The movie detail page's asset, by id through the app's AssetInteractor. */
@RunWith(RobolectricTestRunner.class)
public class AssetInteractorTest extends AppGraph {

    @Test
    public void movieComesWithItsDetails() throws Throwable {
        // Uses the shared graph from AppGraph, so the request goes through the app's configured
        // interactor to Backend.
        Asset asset = Rx.single(graph.provideAssetInteractor().loadAsset(103));

        assertTrue(asset instanceof Movie);
        assertEquals("Nachtzug nach Triest", asset.getTitle());
        assertEquals(105, asset.getDuration()); // minutes, as the detail page shows them
        assertEquals(2012, asset.getProductionYear());
        assertEquals(Collections.singletonList("Krimi"), Genre.getGenreValues(asset.getGenreList()));
        // The director is expected at index 1, so these checks depend on the backend's credit
        // order.
        assertEquals(CreditType.DIRECTOR, asset.getCreditList().get(1).getCreditType());
        assertEquals("Mara Lind", asset.getCreditList().get(1).getValue());
    }

    @Test
    public void unknownIdGivesNotFound() throws Throwable {
        try {
            Rx.single(graph.provideAssetInteractor().loadAsset(999));
            // fail() throws an AssertionError, which the HttpError catch below does not catch, so
            // a successful load fails the test.
            fail("an asset that the catalogue lacks");
        } catch (HttpError e) {
            assertEquals(404, e.getCode());
        }
    }
}

/*
 * Pages a filtered, sorted series list and loads one episode through interfaces built by
 * WebserviceFactory, and separately parses a season whose number is null.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import de.jallalio.app.android.R;
import de.jallalio.app.android.retrofit.WebserviceFactory;
import de.jallalio.app.android.webservices.AssetInterface;
import de.jallalio.app.android.webservices.BundlesInterface;
import de.jallalio.app.android.webservices.WebservicesCache;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import java.io.File;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legacy lists: Retrofit 1 services built by the app's WebserviceFactory on the interface manager address. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LegacyWebservicesTest {

    /**
     * Runs after both tests, including the one that never starts the backend.
     */
    @After
    public void stopBackend() {
        Backend.stop();
    }

    @Test
    public void seriesBarIsFilteredSortedAndPagedAndItsEpisodesLoad() throws Exception {
        Backend backend = Backend.start(0);
        Context context = RuntimeEnvironment.getApplication();
        // Webservices fills {shop_type} the same way; it needs the app's graph for the rest
        WebserviceFactory factory = new WebserviceFactory(backend.baseUrl() + context.getString(R.string.interface_manager_path),
                facade -> facade.addPathParam("shop_type", context.getString(R.string.jallalio_extension)),
                new WebservicesCache(), new File(context.getCacheDir(), "HttpCache"));
        BundlesInterface bundles = factory.createNonCachingInterface(BundlesInterface.class);

        String[] allSeries = {"allTVAndSerieInPackage"};
        // The two calls differ only in the argument after the sort. With a total of 2 and
        // bestRated~desc, 300 comes first and 200 second, and only 200 is checked as a series.
        AssetListItemContainer first = bundles.queryFilterSortSushiBarBundle(allSeries, "bestRated~desc", 1, 1, "").toBlocking().single();
        AssetListItemContainer second = bundles.queryFilterSortSushiBarBundle(allSeries, "bestRated~desc", 2, 1, "").toBlocking().single();
        assertEquals(2, first.getPageInfo().getTotal());
        assertEquals(300, first.getAssetList().get(0).getId());
        assertEquals(200, second.getAssetList().get(0).getId());
        assertTrue(second.getAssetList().get(0).isSeries());

        // The empty second argument is passed as is; the cast fails with ClassCastException if
        // another asset class comes back.
        FilmTvSeriesVideoAsset episode = (FilmTvSeriesVideoAsset) factory.createNonCachingInterface(AssetInterface.class).getAsset(211, "");
        assertEquals("Nebel", episode.getEpisodeTitle());
        assertEquals(Collections.singletonList(210), episode.getParentIdList());
        assertTrue(episode.hasHdForMobile());
    }

    @Test
    public void seasonWithNullNumberCountsAsWithoutNumber() throws Exception {
        // Works on a JSON literal alone, with no backend started; a null number must come out as
        // -1.
        VideoAsset season = VideoAsset.parseVideoAsset(new JSONObject("{\"@class\": \"MultiAssetTvSeriesSeason\", \"id\": 210, \"number\": null}"));
        assertEquals(-1, season.getSeasonNumberInt());
    }
}

/*
 * Loads the seasons of a series bundle through the application's webservices and hands them to a
 * LoadSeasonsCallback. loadSeasons builds a filter query from the bundle ID, requests results
 * sorted by season number, and on success keeps only the season assets from the returned
 * container. Failures are logged and reported through failure().
 */
package de.jallalio.app.android.assetdetail;

import android.app.Activity;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.utils.DebuggingUtils;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.asset.TvSeriesSeasonMultiVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class SeriesOverviewController {

    /**
     * Filter prefix joined with the bundle ID, so bundle 123 gives the query multiassetId~123;
     * SORT_PARAM orders the results by ascending season number.
     */
    private static final String QUERY_PARAM = "multiassetId~";
    private static final String SORT_PARAM = "seasonNumber~asc";

    private final JallalioApplication application;
    private final Activity activity;
    private boolean forceLoadRented = false;

    public SeriesOverviewController(JallalioApplication application, Activity activity) {
        this(application, activity, false);
    }

    public SeriesOverviewController(JallalioApplication application, Activity activity, boolean forceLoadRented) {
        this.forceLoadRented = forceLoadRented;
        this.application = application;
        this.activity = activity;
    }

    public void loadSeasons(int bundleId, final LoadSeasonsCallback callback) {
        final String q = QUERY_PARAM + bundleId;
        // forceLoadRented is passed straight into the query, and the activity is handed to the
        // callback wrapper.
        application.getWebservices().queryAssets(q, SORT_PARAM, forceLoadRented,
                new JallalioCallbackWrapper<AssetContainer>(activity) {

            @Override
            protected void handleFailure(RetrofitError error) {
                // The caller gets failure() without the error details, which appear only in the
                // log.
                DebuggingUtils.e(this, "An error occured while retrieving season information for series " + bundleId);
                callback.failure();
            }

            @Override
            protected void handleSuccess(AssetContainer container, Response response) {
                ArrayList<TvSeriesSeasonMultiVideoAsset> seasons = null;

                // A container without an asset list makes success receive null rather than an
                // empty list.
                if (container.getAssetList() != null) {
                    seasons = new ArrayList<TvSeriesSeasonMultiVideoAsset>(container.getAssetList().size());
                    for (VideoAsset asset : container.getAssetList()) {
                        // Assets of any other type are logged and dropped, so the list can be
                        // shorter than the server's result while keeping the server's season
                        // order.
                        if (asset instanceof TvSeriesSeasonMultiVideoAsset) {
                            seasons.add((TvSeriesSeasonMultiVideoAsset) asset);
                        } else {
                            DebuggingUtils.e(this, "The asset " + asset.getId() + " is not a instance of "
                                    + TvSeriesSeasonMultiVideoAsset.class.getSimpleName() + ".");
                        }
                    }
                }

                callback.success(seasons);
            }
        });
    }

    public interface LoadSeasonsCallback {

        void success(ArrayList<TvSeriesSeasonMultiVideoAsset> seasons);

        void failure();

    }

}

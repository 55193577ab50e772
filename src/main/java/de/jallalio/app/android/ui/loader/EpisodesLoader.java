/*
 * Fetches one page, or all, of the episodes of a season from the web service and hands them to a
 * LoadingCallback. loadEpisodes builds a filter string from the season id and sorts by episode
 * number ascending. It wraps the callback in a JallalioCallbackWrapper tied to the activity. On
 * success the wrapper keeps only FilmTvSeriesVideoAsset entries and reports them with the server's
 * total count; on failure it just calls failure().
 */
package de.jallalio.app.android.ui.loader;

import android.app.Activity;

import de.jallalio.app.android.JallalioApplication;
import de.jallalio.app.android.webservices.JallalioCallbackWrapper;
import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.asset.FilmTvSeriesVideoAsset;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class EpisodesLoader {

    private static final String QUERY_SORT = "episodeNumber~asc";
    /**
     * The season id is appended to this prefix, so seasonId 42 gives the filter multiassetId~42.
     */
    private static final String QUERY_FILTER = "multiassetId~";
    private final JallalioApplication application;
    private final Activity activity;

    public interface LoadingCallback {
        /**
         * assetList holds only the film/series assets from the response. unfilteredCount is the
         * server's total before that filtering, or 0 when no page info came back.
         */
        public void success(List<FilmTvSeriesVideoAsset> assetList, int unfilteredCount);

        public void failure();
    }

    public EpisodesLoader(JallalioApplication application, Activity activity) {
        this.application = application;
        this.activity = activity;

    }

    public void loadEpisodes(int seasonId, int pageStart, int pageSize, final LoadingCallback callback) {
        // Rejected up front, since both result paths call the callback without checking it.
        if (callback == null) {
            throw new IllegalArgumentException("Parameter callback is not allowed to be null.");
        }

        JallalioCallbackWrapper<AssetContainer> callbackWrapper = new JallalioCallbackWrapper<AssetContainer>(activity) {
            @Override
            protected void handleFailure(RetrofitError error) {
                callback.failure();

            }

            @Override
            protected void handleSuccess(AssetContainer assetListContainer, Response response) {
                List<VideoAsset> tmpList = assetListContainer.getAssetList();
                int unfilteredCount = 0;
                if (assetListContainer.getPageInfo() != null) {
                    unfilteredCount = assetListContainer.getPageInfo().getTotal();
                }

                List<FilmTvSeriesVideoAsset> assetList;
                if (tmpList != null) {
                    // For example, 10 returned assets of which 8 are FilmTvSeriesVideoAsset give a
                    // list of 8, while unfilteredCount still reports the server total, say 25.
                    assetList = new ArrayList<>(tmpList.size());
                    for (VideoAsset videoAsset : tmpList) {
                        if (videoAsset instanceof FilmTvSeriesVideoAsset) {
                            assetList.add((FilmTvSeriesVideoAsset) videoAsset);
                        }
                    }
                } else {
                    // A null asset list becomes an empty list, so success is never passed null.
                    assetList = new ArrayList<FilmTvSeriesVideoAsset>(0);
                }
                callback.success(assetList, unfilteredCount);
            }

        };

        // A positive pageSize requests the window starting at pageStart. A zero or negative size
        // ignores pageStart and requests without paging parameters.
        if (pageSize > 0) {
            ((JallalioApplication) activity.getApplication()).getWebservices().queryAssets(
                QUERY_FILTER + seasonId, QUERY_SORT, pageStart, pageSize, true, callbackWrapper);

        } else {
            ((JallalioApplication) activity.getApplication()).getWebservices().queryAssets(
                QUERY_FILTER + seasonId, QUERY_SORT, true, callbackWrapper);

        }
    }
}

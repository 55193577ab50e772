/*
 * Declares recommendation lookups by customer, recommendation type and asset, plus a
 * search-suggestion list. The two reco methods hit the same URL and differ only in the model the
 * body is converted to, either AssetListItemContainer or AssetContainer.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;
import de.jallalio.app.android.webservices.model.sushibar.SushiBarItemContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface RecommendationsInterface {

    /**
     * String constants grouped with these requests; no method here refers to them directly.
     */
    public static final String ASSET_TYPE_MULTIASSET = "multiasset";
    public static final String ASSET_TYPE_ASSET = "asset";
    public static final String ASSET_TYPE_BUNDLE = "bundle";

    @GET("/{shop_type}/reco/{customer_id}/{reco_type}/{assetId}")
    void getRecommendationsListSushiBar(@Path("customer_id") int customerId, @Path("reco_type") String recoType, @Path("assetId") String assetId, @Query("maxResults") int maxResults, @Query("area") String area, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);

    @GET("/{shop_type}/reco/{customer_id}/{reco_type}/{assetId}")
    void getRecommendationsList(@Path("customer_id") int customerId, @Path("reco_type") String recoType, @Path("assetId") String assetId, @Query("maxResults") int maxResults, @Query("area") String area, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    /**
     * searchQuery is URL-encoded into the path with a space becoming %20, so "star wars" yields
     * /suggestions/star%20wars/ before maxResults is appended; the trailing slash belongs to the
     * template.
     */
    @GET("/{shop_type}/suggestions/{search_query}/")
    void getRecommendationsSearchListSushiBar(@Path("search_query") String searchQuery, @Query("maxResults") int maxResults, @Query("debug") String debugMarker, Callback<SushiBarItemContainer> callback);
}

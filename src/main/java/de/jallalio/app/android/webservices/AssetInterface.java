/*
 * Declares Retrofit 1 endpoints for reading single assets and paged, filtered or sorted asset
 * lists. Methods ending in a Callback run asynchronously and hand the converted body to that
 * callback. The one returning VideoAsset blocks its caller, and the Observable variant sends
 * nothing until subscribed. Every path starts with a {shop_type} segment that no method here binds
 * with @Path, so callers of these methods never supply it. Many overloads differ only in which
 * query parameters they declare. A primitive page or flag argument is always written to the URL,
 * whereas a null String query value is left out.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.asset.AssetContainer;
import de.jallalio.app.android.webservices.model.asset.VideoAsset;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface AssetInterface {

    @GET("/{shop_type}/asset/{asset_id}")
    void getAsset(@Path("asset_id") int assetId, @Query("debug") String debugMarker, Callback<VideoAsset> callback);

    /**
     * Synchronous twin of the callback version: it holds the calling thread until the body is
     * converted, and a network or HTTP failure is thrown as a RetrofitError instead of reaching a
     * callback.
     */
    @GET("/{shop_type}/asset/{asset_id}")
    VideoAsset getAsset(@Path("asset_id") int assetId, @Query("debug") String debugMarker);

    /**
     * disableClientContentFilter is a primitive, so false is still sent as
     * disableClientContentFilter=false rather than omitted; use an overload without it to leave
     * the parameter out.
     */
    @GET("/{shop_type}/asset/{asset_id}")
    void getAsset(@Path("asset_id") int assetId, @Query("debug") String debugMarker, @Query("disableClientContentFilter") boolean disableClientContentFilter, Callback<VideoAsset> callback);

    /**
     * Both Strings go out under the same filter[] key in declaration order, so "a" and "b" give
     * filter[]=a&filter[]=b; a null one is skipped.
     */
    @GET("/{shop_type}/assets")
    void queryFilterFilter(@Query("filter[]") String firstFilter, @Query("filter[]") String secondFoldersAssocArray, @Query("pageStart") int pageStart, @Query("pageSize") int pageSize, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    /**
     * Retrofit writes query parameters in parameter order, so the URL reads filter[], filter[],
     * sort[], filter[], then pageStart and pageSize.
     */
    @GET("/{shop_type}/assets")
    void queryFilterFilterSortFilter(@Query("filter[]") String firstFilter, @Query("filter[]") String secondFoldersArrayString, @Query("sort[]") String sortString, @Query("filter[]") String filterString, @Query("pageStart") int pageStart, @Query("pageSize") int pageSize, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    /**
     * Each array element becomes its own filter[] entry, so {"x","y"} yields
     * filter[]=x&filter[]=y; an empty array adds no filter.
     */
    @GET("/{shop_type}/assets")
    void queryFilter(@Query("filter[]") String[] filter, @Query("pageStart") int pageStart, @Query("pageSize") int pageSize, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryFilter(@Query("filter[]") String[] filter, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryFilterSort(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("pageSize") int pageSize, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("pageSize") int pageSize, @Query("disableClientContentFilter") boolean disableClientContentFilter, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("pageStart") int pageStart, @Query("pageSize") int pageSize, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("pageStart") int pageStart, @Query("pageSize") int pageSize, @Query("disableClientContentFilter") boolean disableClientContentFilter, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    @GET("/{shop_type}/assets")
    void queryAssets(@Query("filter[]") String queryString, @Query("sort[]") String sortString, @Query("disableClientContentFilter") boolean disableClientContentFilter, @Query("debug") String debugMarker, Callback<AssetContainer> callback);

    /**
     * Same request as queryFilterSort; only the target model differs, the body being converted to
     * AssetListItemContainer instead of AssetContainer.
     */
    @GET("/{shop_type}/assets")
    void queryFilterSortSushiBar(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);

    /**
     * No request is made until the Observable is subscribed, and each subscription sends the
     * request again.
     */
    @GET("/{shop_type}/assets")
    Observable<AssetListItemContainer> queryFilterSushiBar(@Query("filter[]") String[] folderIds, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker);

    @GET("/{shop_type}/assets")
    void queryFilterSushiBar(@Query("filter[]") String[] folderIds, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);
}

/*
 * Declares list requests that all deliver AssetListItemContainer, mostly in pairs: one variant
 * takes a Callback and runs asynchronously, its twin returns an RxJava Observable that sends the
 * request when subscribed. The bundle and asset endpoints take the same filter, sort and paging
 * arguments, so a caller can switch between them without reshaping its input.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

public interface BundlesInterface {

    @GET("/{shop_type}/bundle")
    void queryFilterSortSushiBarBundle(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);

    @GET("/{shop_type}/bundle")
    Observable<AssetListItemContainer> queryFilterSortSushiBarBundle(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker);

    /**
     * Despite the interface name this pair targets /assets, not /bundle, with otherwise identical
     * arguments.
     */
    @GET("/{shop_type}/assets")
    void queryFilterSortSushiBarAssets(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);

    @GET("/{shop_type}/assets")
    Observable<AssetListItemContainer> queryFilterSortSushiBarAssets(@Query("filter[]") String[] folderIds, @Query("sort[]") String sort, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker);

    /**
     * The NoSort pair leaves the sort[] parameter out of the URL entirely rather than sending an
     * empty one.
     */
    @GET("/{shop_type}/bundle")
    void queryFilterSortSushiBarBundleNoSort(@Query("filter[]") String[] folderIds, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);

    @GET("/{shop_type}/bundle")
    Observable<AssetListItemContainer> queryFilterSortSushiBarBundleNoSort(@Query("filter[]") String[] folderIds, @Query("pageStart") int start, @Query("pageSize") int count, @Query("debug") String debugMarker);

    /**
     * Customer-scoped list: customerId is written into the path, and this call takes no paging
     * arguments.
     */
    @GET("/{shop_type}/customer/{customer_id}/watched/series")
    void getMySeriesSushibar(@Path("customer_id") int customerId, @Query("debug") String debugMarker, Callback<AssetListItemContainer> callback);
}

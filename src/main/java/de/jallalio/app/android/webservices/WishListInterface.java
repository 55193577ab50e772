/*
 * Retrofit declarations for the customer's wish list, all under the notepad path for one customer.
 * The four read methods differ only in whether pageSize is sent and whether the result comes back
 * as an Observable or through a Callback. The other two methods delete one asset and post a
 * NotepadRequest to add one. Every read also carries the fixed noVideoContainerFilter=false query
 * from the path, alongside the filter[] parameter.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.domain.model.request.NotepadRequest;
import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.DELETE;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

import rx.Observable;

/**
 * Webservice caller downloading and modifying of the wishlist
 *
 */
public interface WishListInterface
{

    /**
     * The argument named sort is sent as filter[]; NewWebservice passes a filter value here.
     */
    @GET("/{shop_type}/notepad/{customer_id}?noVideoContainerFilter=false")
    Observable<AssetListItemContainer> getAssetsOnWishListSushiBar(@Path("customer_id") int customer_id, @Query("pageSize") int limit, @Query("filter[]") String sort, @Query("debug") String debug);

    /**
     * Overload without pageSize, chosen by NewWebservice when the page size is 0 or less.
     */
    @GET("/{shop_type}/notepad/{customer_id}?noVideoContainerFilter=false")
    Observable<AssetListItemContainer> getAssetsOnWishListSushiBar(@Path("customer_id") int customer_id, @Query("filter[]") String sort, @Query("debug") String debug);
    @GET("/{shop_type}/notepad/{customer_id}?noVideoContainerFilter=false")
    void getAssetsOnWishListSushiBar(@Path("customer_id") int customer_id, @Query("pageSize") int limit, @Query("filter[]") String sort, @Query("debug") String debug, Callback<AssetListItemContainer> callback);
    @GET("/{shop_type}/notepad/{customer_id}?noVideoContainerFilter=false")
    void getAssetsOnWishListSushiBar(@Path("customer_id") int customer_id, @Query("filter[]") String sort, @Query("debug") String debug, Callback<AssetListItemContainer> callback);

    /**
     * Removes by asset ID in the path; the response body is not parsed.
     */
    @DELETE("/{shop_type}/notepad/{customer_id}/content/{asset_id}")
    Observable<Response> removeFromWishList(@Path("customer_id") int customer_id, @Path("asset_id") int asset_id, @Query("debug") final String debug);


    /**
     * The asset to add travels in the request body, not in the path.
     */
    @POST("/{shop_type}/notepad/{customer_id}")
    Observable<Response> addToWishList(@Path("customer_id") int customer_id, @Body NotepadRequest notepadRequest, @Query("debug") final String debug);
}

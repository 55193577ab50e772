package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.cardlists.AssetListItemContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

/**
 * Both methods call the same views path and differ only in whether sort[] is sent. {shop_type} is
 * not a parameter here; the request interceptor in Webservices fills it.
 */
public interface RentedVideosInterface {

    /**
     * Loads the customer's rented videos in the given sort order.
     * Limit results with the page size.
     */
    @GET("/{shop_type}/customer/{customer_id}/views")
    void getRentedVideosList(@Path("customer_id") int customer_id, @Query("sort[]") String sort, @Query("pageSize") int limit, @Query("debug") String debug, Callback<AssetListItemContainer> callback);

    /**
     * Loads the customer's rented videos without a sort order.
     */
    @GET("/{shop_type}/customer/{customer_id}/views")
    void getRecentRentedVideosList(@Path("customer_id") int customer_id, @Query("pageSize") int limit,
                                   @Query("debug") String debug, Callback<AssetListItemContainer> callback);

}

/*
 * Reads a customer's rating for one asset and posts a new rating for that customer. Both calls are
 * asynchronous. The read is converted into a RatingContainer, while the post hands back the raw
 * Response with its body unconverted.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.RatingContainer;
import de.jallalio.app.android.webservices.model.RatingItem;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface RatingInterface {

    @GET("/{shop_type}/customer/{customer_id}/ratings/asset/{asset_id}")
    void getCustomerRating(@Path("customer_id") int customerId, @Path("asset_id") int assetId, @Query("debug") String debugMarker, Callback<RatingContainer> ratingContainerCallback);

    @POST("/{shop_type}/customer/{customer_id}/ratings/asset")
    void sendCustomerRating(@Path("customer_id") int customerId, @Body RatingItem ratingItem, @Query("debug") String debugMarker, Callback<Response> ratingAssetResponseCallback);
}

/*
 * Declares Retrofit endpoints for a customer's watched series, user data, similar items and
 * recommendations, all keyed by customerId in the path. Each returns the raw Response, so callers
 * can read the status and headers along with the body. The paths have no leading slash, so
 * Retrofit resolves them relative to the base URL's path rather than the host root.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.UserData;
import de.jallalio.app.android.domain.model.request.UserDataRequest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface UserService {

    /**
     * Nothing in this interface applies this limit to maxResults; callers must pass it themselves.
     */
    int MAX_RECO_RESULTS = 20;

    String RECO_TYPE_PERSONALIZED = "personalized";
    String RECO_TYPE_LASTWATCHED = "lastwatched";

    /**
     * Marks recoType parameters as taking one of the two constants above. With SOURCE retention
     * the annotation is gone at runtime, so any string still reaches the URL.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface RecoType {}

    @GET("users/{customerId}/watched/series")
    Observable<Response<PagedCollection<Asset>>> getMySeries(@Path("customerId") int customerId);

    /**
     * User data is fetched with POST because the request object travels as the JSON body.
     */
    @POST("users/{customerId}/userdata")
    Observable<Response<UserData>> getUserData(@Path("customerId") int customerId, @Body UserDataRequest userDataRequest);

    /**
     * Returns Single, which emits exactly one Response or an error, while the other calls return
     * Observable.
     */
    @GET("users/{customerId}/reco/similaritems/{assetId}")
    Single<Response<PagedCollection<Asset>>> getSimilarAssets(@Path("customerId") int customerId, @Path("assetId") int assetId,
                                                              @Query("maxResults") int maxResults);

    @GET("users/{customerId}/reco/{recoType}")
    Observable<Response<PagedCollection<Asset>>> getRecommendedAssets(@Path("customerId") int customerId,
                                                                      @RecoType @Path("recoType") String recoType,
                                                                      @Query("maxResults") int maxResults);

}

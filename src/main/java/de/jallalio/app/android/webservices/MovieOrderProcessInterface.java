/*
 * Declares the steps of the video order process as asynchronous POSTs, each answered with a
 * VideoOrderProcessContainer holding the process state. The current calls share the path prefix of
 * customer, asset id and quality. They differ only in the final segment (start, checkAvsPin,
 * confirmRelicense) and in the step object sent as body. Follow-up steps therefore repeat the
 * customer, asset and quality used to start in order to address the same path.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.videoorderprocess.CheckAvsPinAnswerStep;
import de.jallalio.app.android.webservices.model.videoorderprocess.ConfirmReLicenseAnswerStep;
import de.jallalio.app.android.webservices.model.videoorderprocess.StartStep;
import de.jallalio.app.android.webservices.model.videoorderprocess.VideoOrderProcessContainer;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface MovieOrderProcessInterface {

    /**
     * Older start form keyed by a video version id with no quality segment; the overload below
     * takes asset id and quality instead.
     */
    @Deprecated
    @POST("/{shop_type}/mediaauth/{customer_id}/video/{video_version_id}/start")
    void startMovieOrderProcess(@Path("customer_id") int customerId, @Path("video_version_id") int videoversionId, @Query("debug") String debugMarker, @Body StartStep startStep, Callback<VideoOrderProcessContainer> finalResponseCallback);

    @POST("/{shop_type}/mediaauth/{customer_id}/video/{assetId}/{quality}/start")
    void startMovieOrderProcess(@Path("customer_id") int customerId, @Path("assetId") int assetId, @Path("quality") String quality, @Query("debug") String debugMarker, @Body StartStep startStep, Callback<VideoOrderProcessContainer> finalResponseCallback);

    /**
     * quality is a path segment, so its String is URL-encoded into the path; a null value makes
     * Retrofit reject the request instead of skipping it.
     */
    @POST("/{shop_type}/mediaauth/{customer_id}/video/{assetId}/{quality}/checkAvsPin")
    void checkAvsPin(@Path("customer_id") int customerId, @Path("assetId") int assetId, @Path("quality") String quality, @Query("debug") String debugMarker, @Body CheckAvsPinAnswerStep startStep, Callback<VideoOrderProcessContainer> finalResponseCallback);

    @POST("/{shop_type}/mediaauth/{customer_id}/video/{assetId}/{quality}/confirmRelicense")
    void confirmReLicense(@Path("customer_id") int customerId, @Path("assetId") int assetId, @Path("quality") String quality, @Query("debug") String debugMarker, @Body ConfirmReLicenseAnswerStep startStep, Callback<VideoOrderProcessContainer> finalResponseCallback);

}

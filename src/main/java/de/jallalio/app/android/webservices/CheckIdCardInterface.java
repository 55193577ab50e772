/*
 * Declares one asynchronous POST that sends an ID-card answer step for a customer and video
 * version and receives the next state of the video order process as a VideoOrderProcessContainer.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.videoorderprocess.CheckIdCardAnswerStep;
import de.jallalio.app.android.webservices.model.videoorderprocess.VideoOrderProcessContainer;

import retrofit.Callback;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface CheckIdCardInterface {
    @POST("/{shop_type}/mediaauth/{customer_id}/video/{videoversionid}/checkIdCard")
    void checkIdCard(@Path("customer_id") int customerId, @Path("videoversionid") int videoVersionId, @Query("debug") String debugMarker, @Body CheckIdCardAnswerStep checkIdStep, Callback<VideoOrderProcessContainer> finalResponseCallback);
}

/*
 * Posts a customer's playback resume entries as a ResumeInfoContainer body, asynchronously; the
 * callback receives the raw Response, since no reply model is converted.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.ResumeInfoContainer;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.POST;
import retrofit.http.Path;
import retrofit.http.Query;

public interface ResumeInterface {

    @POST("/{shop_type}/customer/{customer_id}/playback")
    void sendResumeList(@Path("customer_id") int customerId, @Body ResumeInfoContainer body, @Query("debug") String debugMarker, Callback<Response> resumeResponseCallback);
}

/*
 * Retrofit 2 endpoint that POSTs a ResumeInfoContainer for one customer and emits the bare HTTP
 * Response with no body.
 */
package de.jallalio.app.android.resume.internal.network;

import de.jallalio.app.android.resume.internal.model.ResumeInfoContainer;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Single;

public interface ResumeInfoService {

    /**
     * customerId fills the {customer_id} path segment, and the container is serialized as the
     * request body.
     */
    @POST("/interfacemanager-2.1/mxd/customer/{customer_id}/playback")
    Single<Response<Void>> sendResumeInfoList(@Path("customer_id") int customerId,
                                            @Body ResumeInfoContainer requestBody);

}

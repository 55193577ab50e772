/*
 * Retrofit endpoint that confirms an address with a PUT to customer/{customerId}/address/confirm,
 * the id filling the path.
 */
package de.jallalio.business.mediaportability.internal.network;

import retrofit2.Response;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Single;

public interface MediaPortabilityService {
    @PUT("customer/{customerId}/address/confirm")
    Single<Response<Void>> confirmAddress(@Path("customerId") int customerId);
}

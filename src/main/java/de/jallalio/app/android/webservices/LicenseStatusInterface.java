/*
 * Declares a blocking request for a customer's license data; the call holds its thread until the
 * reply is converted, and failures are thrown rather than passed to a callback.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.drm.LicenseStatusContainer;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface LicenseStatusInterface {
    @GET("/{shop_type}/customer/{customer_id}/licenses/dts")
    LicenseStatusContainer getLicenseData(@Path("customer_id") int customerId, @Query("videoVersionIds") String assetIds, @Query("debug") String debugMarker);
}

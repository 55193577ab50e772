/*
 * Declares one Retrofit GET call that fetches license records for several assets of one customer,
 * delivered as an RxJava Single holding the raw HTTP response and its parsed container.
 */
package de.jallalio.app.android.download.licensevalidation.internal.network;

import de.jallalio.app.android.download.licensevalidation.model.AssetLicenseContainer;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface AssetLicenseService {
    @GET("/interfacemanager-2.1/mxd/customer/{customer_id}/licenses/dts")
    Single<Response<AssetLicenseContainer>> getLicenseDataFromAssetIds(@Path("customer_id") long customerId, @Query("assetIds") List<Long> assetIds);
}

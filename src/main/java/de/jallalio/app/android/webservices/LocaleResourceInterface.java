/*
 * Declares a blocking request for the country code, outside any shop_type path.
 */
package de.jallalio.app.android.webservices;

import retrofit.http.GET;
import retrofit.http.Query;

public interface LocaleResourceInterface {

    @GET("/locale/countryCode")
    String getCountryCode(@Query("debug") String debugMarker);
}

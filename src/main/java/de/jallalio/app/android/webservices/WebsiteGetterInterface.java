/*
 * Fetches a page from the cms endpoint asynchronously, given its path and a format such as FORMAT.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.WebsiteResponseContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Query;

public interface WebsiteGetterInterface {
    public static final String FORMAT = "json";
    /**
     * These paths go in as the path query value and are URL-encoded there, so IMPRESSUM is sent as
     * path=%2Fservice%2Fimpressum.
     */
    public static final String IMPRESSUM = "/service/impressum";
    public static final String AGB = "/service/agb";
    public static final String DATENSCHUTZ = "/service/datenschutz";
    public static final String HELPANDCONTAKT = "/service/helpcontact";
    public static final String DATENSCHUTZ_MOBILE = "/service/datenschutz_mobile";

    @GET("/{shop_type}/cms")
    void getWebsite(@Query("path") String url, @Query("format") String format,  @Query("debug") String debugMarker, Callback<WebsiteResponseContainer> callback);
}

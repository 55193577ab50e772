/*
 * Declares one asynchronous teaser request: teaserType selects the path segment and id is sent as
 * a single filter[] query value.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.TeaserContainer;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface TeaseringInterface {

    /**
     * Fixed values kept beside the request; getTeaser still receives its type and filter as
     * arguments.
     */
    public static final String NAVIGATION_NODE = "navigationNodeId~mobile_app_svod_home";
    public static final String TEASER_ITEM = "mobileAppNew2014";

    @GET("/{shop_type}/teaser/{teaser_type}")
    void getTeaser(@Path("teaser_type") String teaserType, @Query("debug") String debugMarker, @Query("filter[]") String id, Callback<TeaserContainer> callback);
}

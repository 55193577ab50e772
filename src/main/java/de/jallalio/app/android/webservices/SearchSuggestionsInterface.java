/*
 * Declares a blocking, paged suggestion lookup for a search term. The term is URL-encoded into the
 * path, pageStart and pageSize are always sent, and failures are thrown as RetrofitError.
 */
package de.jallalio.app.android.webservices;

import de.jallalio.app.android.webservices.model.SuggestionContainer;

import retrofit.http.GET;
import retrofit.http.Path;
import retrofit.http.Query;

public interface SearchSuggestionsInterface {

    @GET("/{shop_type}/suggestions/{search_term}")
    SuggestionContainer getSuggestions(@Path("search_term") String searchTerm,
                                       @Query("pageStart") int pageStart,
                                       @Query("pageSize") int pageSize,
                                       @Query("debug") String debugMarker);
}

/*
 * Reads one maxpert by id and a page of its publications as CMS components. Paging uses pageStart
 * and pageSize, and both paths resolve against the base URL.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.CmsComponent;
import de.jallalio.app.android.domain.model.Maxpert;
import de.jallalio.app.android.domain.model.PagedCollection;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Single;

public interface MaxpertService {

  @GET("maxperts/{maxpertId}") Single<Response<Maxpert>> getMaxpert(
      @Path("maxpertId") final int maxpertId);

  @GET("maxperts/{maxpertId}/publications")
  Single<Response<PagedCollection<CmsComponent>>> getPublications(
      @Path("maxpertId") final int maxpertId, @Query("pageStart") final int pageStart,
      @Query("pageSize") final int pageSize);
}

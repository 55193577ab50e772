/*
 * Retrofit interface fetching one CMS component by numeric id from components/{componentId},
 * resolved against the base URL.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.CmsComponent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface ComponentService {

  @GET("components/{componentId}")
  Single<Response<CmsComponent>> getComponent(@Path("componentId") int componentId);
}

/*
 * Fetches one review component by asset and maxpert id. The parameter named reviewId fills the
 * assetId segment.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.component.C1c_ReviewComponent;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

public interface ReviewService {

  @GET("reviews/{assetId}/{maxpertId}")
  Single<Response<C1c_ReviewComponent>> getReview(@Path("assetId") int reviewId,
      @Path("maxpertId") int maxpertId);
}

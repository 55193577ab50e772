/*
 * Declares asset-related HTTP endpoints for Retrofit. Each returns an RxJava 1 Single or
 * Observable of a Retrofit Response, so callers can check the status code and error body. Relative
 * paths such as "assets/{assetId}" resolve against the Retrofit base URL. Paths starting with "/"
 * replace the base URL's path and start at the host root. Customer-scoped calls take the customer
 * id as a path segment.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.Asset;
import de.jallalio.app.android.domain.model.PagedCollection;
import de.jallalio.app.android.domain.model.Playlist;
import de.jallalio.app.android.domain.model.SuggestionContainer;
import de.jallalio.app.android.domain.model.asset.Episode;
import de.jallalio.app.android.domain.model.request.NotepadRequest;
import de.jallalio.app.android.domain.model.request.PersonalAssetsRequest;
import de.jallalio.app.android.domain.model.request.VideoTransmissionType;
import de.jallalio.app.android.domain.model.view.UserRatingItem;

import java.util.List;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;
import rx.Single;

public interface AssetService {

  /**
   * Interface constant, implicitly public static final, for comparing against a notepad error
   * code.
   */
  int ERROR_NOTEPAD_ASSET_ALREADY_ON_LIST = 402000;

  @GET("assets/{assetId}") Single<Response<Asset>> getAsset(@Path("assetId") final int assetId);

  /**
   * Each filter element becomes its own filter[] query parameter. sort sends one value under the
   * sort[] key. A null value omits its parameter.
   */
  @GET("assets/raw") Observable<Response<PagedCollection<Asset>>> getAssetList(
      @Query("filter[]") final String[] filter, @Query("sort[]") final String sort,
      @Query("pageStart") final int pageStart, @Query("pageSize") final int pageSize);

  /**
   * Each list element becomes a repeated transmissionType[] parameter, and the trailing slash
   * stays in the URL.
   */
  @GET("/interfacemanager-2.1/mxd/playlist/asset/{assetId}/")
  Single<Response<Playlist>> getAssetPlaylist(@Path("assetId") int assetId,
      @Query("orderId") int orderId,
      @Query("transmissionType[]") List<VideoTransmissionType> transmissionTypes);

  /**
   * The parameter named reviewId fills the assetId segment.
   */
  @GET("/interfacemanager-2.1/mxd/customer/{customerId}/ratings/asset/{assetId}")
  Single<Response<UserRatingItem>> getCustomerRating(@Path("customerId") int customerId,
      @Path("assetId") int reviewId);

  @GET("seasons/{seasonId}/episodes") Single<Response<PagedCollection<Episode>>> getEpisodes(
      @Path("seasonId") final long seasonId, @Query("pageStart") final long pageStart,
      @Query("pageSize") final long pageSize);

  /**
   * Retrofit percent-encodes the term, including any slash, so it stays one path segment.
   */
  @GET("/interfacemanager-2.1/mxd/suggestions/{searchTerm}")
  Single<Response<SuggestionContainer>> getSuggestions(@Path("searchTerm") String searchTerm,
      @Query("pageStart") int pageStart, @Query("pageSize") int pageSize);

  /**
   * The parameter named assetId fills the trailerVersionId segment.
   */
  @GET("/interfacemanager-2.1/mxd/playlist/trailer/{trailerVersionId}")
  Single<Response<Playlist>> getTrailerPlaylist(@Path("trailerVersionId") int assetId,
      @Query("transmissionType[]") List<VideoTransmissionType> transmissionTypes);

  @POST("/interfacemanager-2.1/mxd/notepad/{customerId}")
  Single<Response<Object>> addToWishList(@Path("customerId") int customerId,
      @Body NotepadRequest personalAssetsRequest);

  @DELETE("/interfacemanager-2.1/mxd/notepad/{customerId}/content/{assetId}")
  Single<Response<Object>> removeFromWishList(@Path("customerId") int customerId,
      @Path("assetId") int jallalioId);

  @POST("/interfacemanager-2.1/mxd/customer/{customerId}/ratings/asset")
  Single<Response<Void>> sendCustomerRating(@Path("customerId") int customerId,
      @Body UserRatingItem rating);

  /**
   * Removal goes through a POST with a body, not a DELETE. Void discards the response body.
   */
  @POST("/interfacemanager-2.1/mxd/customer/{customerId}/personalassets")
  Single<Response<Void>> removeFromPersonalLane(@Path("customerId") int customerId,
      @Body PersonalAssetsRequest personalAssetsRequest);
}

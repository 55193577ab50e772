/*
 * Posts the steps of a per-video media authorisation flow for one customer, asset and quality. All
 * five calls share the same path prefix and differ only in the last segment and the payload type,
 * and each answers with a VideoOrderStep. Because each path starts with a slash, Retrofit drops
 * any path in the base URL and resolves these from the host root. With the Response wrapper, HTTP
 * error statuses are emitted as ordinary values, and only network or conversion failures reach
 * onError.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckCardIdPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.ConfirmRelicensePayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CreateAvsPinPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.StartPayload;
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

import rx.Observable;

public interface VideoOrderProcessService {

  /**
   * quality is URL-encoded by Retrofit as a single path segment, so a value containing a slash is
   * escaped rather than splitting the path.
   */
  @POST("/api/v2/mediaauth/{customerId}/video/{assetId}/{quality}/start")
  Observable<Response<VideoOrderStep>> start(@Path("customerId") int customerId,
                                             @Path("assetId") int assetId,
                                             @Path("quality") String quality,
                                             @Body StartPayload startPayload);
  /**
   * Same customer, asset and quality as start, with its own payload type on the confirmRelicense
   * segment.
   */
  @POST("/api/v2/mediaauth/{customerId}/video/{assetId}/{quality}/confirmRelicense")
  Observable<Response<VideoOrderStep>> confirmRelicense(@Path("customerId") int customerId,
                                                        @Path("assetId") int assetId,
                                                        @Path("quality") String quality,
                                                        @Body ConfirmRelicensePayload confirmRelicensePayload);


  /**
   * Sends a CreateAvsPinPayload to the createAvsPin segment; the result comes back as a
   * VideoOrderStep like every other call here.
   */
  @POST("/api/v2/mediaauth/{customerId}/video/{assetId}/{quality}/createAvsPin")
  Observable<Response<VideoOrderStep>> createAvsPin(@Path("customerId") int customerId,
                                                    @Path("assetId") int assetId,
                                                    @Path("quality") String quality,
                                                    @Body CreateAvsPinPayload createAvsPinPayload);
  /**
   * Posts to checkAvsPin, the segment next to createAvsPin, with a CheckAvsPinPayload body.
   */
  @POST("/api/v2/mediaauth/{customerId}/video/{assetId}/{quality}/checkAvsPin")
  Observable<Response<VideoOrderStep>> checkAvsPin(@Path("customerId") int customerId,
                                                   @Path("assetId") int assetId,
                                                   @Path("quality") String quality,
                                                   @Body CheckAvsPinPayload checkAvsPin);


  /**
   * The server receives the checkIdCard segment, while the body is a CheckCardIdPayload.
   */
  @POST("/api/v2/mediaauth/{customerId}/video/{assetId}/{quality}/checkIdCard")
  Observable<Response<VideoOrderStep>> checkIdCard(@Path("customerId") int customerId,
                                                     @Path("assetId") int assetId,
                                                     @Path("quality") String quality,
                                                     @Body CheckCardIdPayload checkCardIdPayload);
}

/*
 * Declares heartbeat calls: register posts a HeartbeatConfiguration body, while ping and finish
 * carry a token in the x-mxd-token header. No method here sends the x-mxd-interval name.
 */
package de.jallalio.network.services;

import de.jallalio.app.android.domain.model.heartbeat.HeartbeatConfiguration;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

import rx.Observable;

public interface HeartbeatService {

  String HEARTBEAT_TOKEN_HEADER = "x-mxd-token";
  String HEARTBEAT_INTERVAL_HEADER = "x-mxd-interval";

  @POST("v1/register") Observable<Response<Void>> registerHeartbeat(
      @Body HeartbeatConfiguration configuration);

  @POST("v1/heartbeat") Observable<Response<Void>> pingHeartbeat(
      @Header(HEARTBEAT_TOKEN_HEADER) String token);

  @POST("v1/finished") Observable<Response<Void>> finishHeartbeat(
      @Header(HEARTBEAT_TOKEN_HEADER) String token);
}

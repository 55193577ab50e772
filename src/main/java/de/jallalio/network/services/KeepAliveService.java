/*
 * Single keep-alive GET at a host-root path; the response body is discarded.
 */
package de.jallalio.network.services;

import retrofit2.Response;
import retrofit2.http.GET;

import rx.Observable;

public interface KeepAliveService {

  @GET("/interfacemanager-2.1/mxd/keepalive") Observable<Response<Void>> sendKeepAlive();
}

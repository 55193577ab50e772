/*
 * Ping GET: a non-2xx status surfaces as an error, not as a Response.
 */
package de.jallalio.network.services;

import retrofit2.http.GET;

import rx.Single;

public interface PingService {

  @GET("ping") Single<Void> ping();
}

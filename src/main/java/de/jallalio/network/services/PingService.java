package de.jallalio.network.services;

import retrofit2.http.GET;

import rx.k;

/**
 * Without a Response wrapper, a non-2xx status fails the Single.
 */
public interface PingService {

  @GET("ping") k<Void> ping();
}

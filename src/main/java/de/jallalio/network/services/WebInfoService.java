/*
 * Fetches one legal page by type under a fixed base path and returns a Single of the raw Response.
 */
package de.jallalio.network.services;

import de.jallalio.model.legal.WebInfo;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

import rx.Single;

/**
 * Endpoints for the legal web pages.
 */

public interface WebInfoService {

    String MAIN_PATH_LEGAL_PAGES = "/api/v2/pages/legal";

    @GET(MAIN_PATH_LEGAL_PAGES + "/{type}")
    Single<Response<WebInfo>> getWebInfo(@Path("type") String pageType);

}

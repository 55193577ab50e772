/*
 * Posts a GraphQlRequest body to the relative graphql path. Both methods hit the same endpoint and
 * differ only in the type the converter parses the response into.
 */
package de.jallalio.network.services;

import de.jallalio.graphql.request.GraphQlRequest;
import de.jallalio.model.graphql.GraphQlComponentResponse;
import de.jallalio.model.graphql.GraphQlPageResponse;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Single;

public interface GraphQlService {

  @POST("graphql")
  Single<Response<GraphQlComponentResponse>> getComponent(@Body GraphQlRequest request);

  @POST("graphql")
  Single<Response<GraphQlPageResponse>> getPage(@Body GraphQlRequest request);
}

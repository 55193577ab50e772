/*
 * Turns an injected Retrofit into each service interface through Retrofit.create, one method per
 * service, each marked @AppScope. Every service except GraphQlService takes the unqualified
 * Retrofit. The GraphQL one takes the instance qualified by GraphQlHeimdallRetrofit, so its base
 * URL and client can differ from the others.
 */
package de.jallalio.network.services;

import de.jallalio.core.app.AppScope;
import de.jallalio.network.NetworkModule;

import retrofit2.Retrofit;

public class ServiceModule {

  @AppScope
  LoginService provideLoginService(final Retrofit retrofit) {
    return retrofit.create(LoginService.class);
  }

  @AppScope
  AssetService provideAssetService(final Retrofit retrofit) {
    return retrofit.create(AssetService.class);
  }

  @AppScope
  MaxpertService provideMaxpertService(final Retrofit retrofit) {
    return retrofit.create(MaxpertService.class);
  }

  @AppScope
  ReviewService provideReviewService(Retrofit retrofit) {
    return retrofit.create(ReviewService.class);
  }

  @AppScope
  ComponentService provideComponentService(Retrofit retrofit) {
    return retrofit.create(ComponentService.class);
  }

  @AppScope
  KeepAliveService provideKeepAliveService(Retrofit retrofit) {
    return retrofit.create(KeepAliveService.class);
  }

  @AppScope
  UserService provideUserService(Retrofit retrofit) {
    return retrofit.create(UserService.class);
  }

  @AppScope
  VideoOrderProcessService provideVideoOrderProcessService(Retrofit retrofit) {
    return retrofit.create(VideoOrderProcessService.class);
  }

  @AppScope
  GraphQlService provideGraphQlService(@NetworkModule.GraphQlHeimdallRetrofit Retrofit retrofit) {
    return retrofit.create(GraphQlService.class);
  }
}

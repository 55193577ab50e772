/*
 * Supplies ReviewService instances through Dagger's Factory contract. get() asks retrofitProvider
 * for a Retrofit and hands it to ServiceModule.provideReviewService, with no caching at this
 * level. create() wraps a module and a provider, while the static proxy calls the module directly
 * with a Retrofit the caller already holds.
 */
package de.jallalio.network.services;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideReviewServiceFactory implements Factory<ReviewService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideReviewServiceFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ReviewService get() {
    // A null from the module throws NullPointerException with this message, so it never reaches an
    // injection site.
    return Preconditions.checkNotNull(module.provideReviewService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReviewService> create(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideReviewServiceFactory(module, retrofitProvider);
  }

  public static ReviewService proxyProvideReviewService(ServiceModule instance,
      Retrofit retrofit) {
    // Unlike get(), this path passes the module's result through without a null check.
    return instance.provideReviewService(retrofit);
  }
}

/*
 * Supplies ResumeInfoService by calling ResumeModule.provideService with a Retrofit taken from its
 * provider.
 */
package de.jallalio.app.android.resume.internal;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.resume.internal.network.ResumeInfoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ResumeModule_ProvideServiceFactory implements Factory<ResumeInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public ResumeModule_ProvideServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ResumeInfoService get() {
    // A null result from provideService fails here with the given message instead of reaching
    // injection sites.
    return Preconditions.checkNotNull(
        ResumeModule.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResumeInfoService> create(Provider<Retrofit> retrofitProvider) {
    return new ResumeModule_ProvideServiceFactory(retrofitProvider);
  }

  /**
   * Direct call for an already resolved Retrofit; unlike get, it does not check for null.
   */
  public static ResumeInfoService proxyProvideService(Retrofit retrofit) {
    return ResumeModule.provideService(retrofit);
  }
}

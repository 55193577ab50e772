package de.jallalio.app.android.resume.internal;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.resume.internal.network.ResumeInfoService;

import javax.a.a_2;

import retrofit2.Retrofit;

public final class ResumeModule_ProvideServiceFactory implements d<ResumeInfoService> {
  private final a_2<Retrofit> retrofitProvider;

  public ResumeModule_ProvideServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * provideService must not return null; the message passed along states this.
   */
  @Override
  public ResumeInfoService get() {
    return g.a(
        ResumeModule.provideService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<ResumeInfoService> create(a_2<Retrofit> retrofitProvider) {
    return new ResumeModule_ProvideServiceFactory(retrofitProvider);
  }

  /**
   * Calls provideService directly, without the message-wrapped handling done in get.
   */
  public static ResumeInfoService proxyProvideService(Retrofit retrofit) {
    return ResumeModule.provideService(retrofit);
  }
}

/*
 * Hands out WebInfoService instances to the injector. Each get() takes a Retrofit from
 * retrofitProvider and calls NetworkInfoModule.provideWebInfoService again. No result is cached in
 * this class.
 */
package de.jallalio.app.android.webinfo.internal.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.services.WebInfoService;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkInfoModule_ProvideWebInfoServiceFactory implements Factory<WebInfoService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkInfoModule_ProvideWebInfoServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebInfoService get() {
    // A null service from the module method fails here with a NullPointerException carrying this
    // message, instead of surfacing later where the service is used.
    return Preconditions.checkNotNull(NetworkInfoModule.provideWebInfoService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebInfoService> create(Provider<Retrofit> retrofitProvider) {
    return new NetworkInfoModule_ProvideWebInfoServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkInfoModule#provideWebInfoService(Retrofit)}. */
  public static WebInfoService proxyProvideWebInfoService(Retrofit retrofit) {
    // Calls the module method directly, skipping the null check that get() applies.
    return NetworkInfoModule.provideWebInfoService(retrofit);
  }
}

package de.jallalio.app.android.webinfo.internal.network;

import a.a.d;
import a.a.g;

import de.jallalio.network.services.WebInfoService;

import javax.a.a_2;

import retrofit2.Retrofit;

/**
 * Supplies the WebInfoService by building it from whatever Retrofit the provider yields at call
 * time.
 */
public final class NetworkInfoModule_ProvideWebInfoServiceFactory implements d<WebInfoService> {
  private final a_2<Retrofit> retrofitProvider;

  public NetworkInfoModule_ProvideWebInfoServiceFactory(a_2<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebInfoService get() {
    // The message states that this provider method must not return null.
    return g.a(NetworkInfoModule.provideWebInfoService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<WebInfoService> create(a_2<Retrofit> retrofitProvider) {
    return new NetworkInfoModule_ProvideWebInfoServiceFactory(retrofitProvider);
  }

  /** Proxies {@link NetworkInfoModule#provideWebInfoService(Retrofit)}. */
  public static WebInfoService proxyProvideWebInfoService(Retrofit retrofit) {
    return NetworkInfoModule.provideWebInfoService(retrofit);
  }
}

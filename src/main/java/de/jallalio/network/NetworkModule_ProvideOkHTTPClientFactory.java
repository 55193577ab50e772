package de.jallalio.network;

import a.a.d;
import a.a.g;

import java.util.Set;

import javax.a.a_2;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * Each get() fetches the cache and both interceptor sets again, then calls provideOkHTTPClient. No
 * client is held here.
 */
public final class NetworkModule_ProvideOkHTTPClientFactory implements d<OkHttpClient> {
  private final NetworkModule module;

  private final a_2<Cache> httpCacheProvider;

  private final a_2<Set<Interceptor>> appInterceptorsProvider;

  private final a_2<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHTTPClientFactory(NetworkModule module,
      a_2<Cache> httpCacheProvider,
      a_2<Set<Interceptor>> appInterceptorsProvider,
      a_2<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.httpCacheProvider = httpCacheProvider;
    this.appInterceptorsProvider = appInterceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The app set is passed before the network set, matching provideOkHTTPClient. Swapping them
    // would put network interceptors into the application chain.
    return g.a(
        module.provideOkHTTPClient(
            httpCacheProvider.get(),
            appInterceptorsProvider.get(),
            networkInterceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<OkHttpClient> create(NetworkModule module,
      a_2<Cache> httpCacheProvider,
      a_2<Set<Interceptor>> appInterceptorsProvider,
      a_2<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideOkHTTPClientFactory(module, httpCacheProvider, appInterceptorsProvider, networkInterceptorsProvider);
  }
}

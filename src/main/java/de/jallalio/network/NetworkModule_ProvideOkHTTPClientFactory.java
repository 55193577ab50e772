/*
 * Supplies the shared OkHttpClient by taking the cache and the two interceptor sets from providers
 * and calling NetworkModule.provideOkHTTPClient, which orders the interceptors and sets the
 * timeouts.
 */
package de.jallalio.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHTTPClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<Cache> httpCacheProvider;

  /**
   * Both interceptor providers have the same type, so only their position in the constructor and
   * in the module call keeps app and network interceptors apart; swapping them would register each
   * set in the wrong chain.
   */
  private final Provider<Set<Interceptor>> appInterceptorsProvider;

  private final Provider<Set<Interceptor>> networkInterceptorsProvider;

  public NetworkModule_ProvideOkHTTPClientFactory(NetworkModule module,
      Provider<Cache> httpCacheProvider,
      Provider<Set<Interceptor>> appInterceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    this.module = module;
    this.httpCacheProvider = httpCacheProvider;
    this.appInterceptorsProvider = appInterceptorsProvider;
    this.networkInterceptorsProvider = networkInterceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // All three providers are queried on each call, and a null client from the module throws a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOkHTTPClient(
            httpCacheProvider.get(),
            appInterceptorsProvider.get(),
            networkInterceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(NetworkModule module,
      Provider<Cache> httpCacheProvider,
      Provider<Set<Interceptor>> appInterceptorsProvider,
      Provider<Set<Interceptor>> networkInterceptorsProvider) {
    return new NetworkModule_ProvideOkHTTPClientFactory(module, httpCacheProvider, appInterceptorsProvider, networkInterceptorsProvider);
  }
}

/*
 * Produces the GraphQL-qualified Retrofit by pulling a call adapter factory, ObjectMapper,
 * OkHttpClient and GraphQlUrl HttpUrl from its providers and handing them to
 * NetworkModule.provideGraphQlHeimdallRetrofit. get() rejects a null result, while the static
 * proxy bypasses that check.
 */
package de.jallalio.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideGraphQlHeimdallRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  /**
   * Providers are stored rather than values, so each dependency is resolved only when get() runs,
   * not when the factory is created.
   */
  private final Provider<CallAdapter.Factory> factoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * This provider must supply the GraphQlUrl-qualified HttpUrl, which becomes the base URL of the
   * Retrofit.
   */
  private final Provider<HttpUrl> graphQlUrlProvider;

  public NetworkModule_ProvideGraphQlHeimdallRetrofitFactory(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> graphQlUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.graphQlUrlProvider = graphQlUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks every provider again and invokes the module method anew; a null result makes
    // checkNotNull throw a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.provideGraphQlHeimdallRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            graphQlUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path, equivalent to calling the constructor with the same module and four
   * providers.
   */
  public static Factory<Retrofit> create(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> graphQlUrlProvider) {
    return new NetworkModule_ProvideGraphQlHeimdallRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, graphQlUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideGraphQlHeimdallRetrofit(CallAdapter.Factory, s, OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideGraphQlHeimdallRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      ObjectMapper objectMapper,
      OkHttpClient okHttpClient,
      HttpUrl url) {
    // Calls the module method directly without the Preconditions.checkNotNull wrapping used in get(), so its result is
    // returned exactly as produced.
    return instance.provideGraphQlHeimdallRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

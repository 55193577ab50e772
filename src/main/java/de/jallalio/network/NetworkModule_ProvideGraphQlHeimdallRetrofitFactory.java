package de.jallalio.network;

import a.a.d;
import a.a.g;

import com.fasterxml.jackson.databind.s;

import javax.a.a_2;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Each get() fetches all four dependencies again and calls provideGraphQlHeimdallRetrofit. No
 * result is held here.
 */
public final class NetworkModule_ProvideGraphQlHeimdallRetrofitFactory implements d<Retrofit> {
  private final NetworkModule module;

  private final a_2<CallAdapter.Factory> factoryProvider;

  private final a_2<s> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<HttpUrl> graphQlUrlProvider;

  public NetworkModule_ProvideGraphQlHeimdallRetrofitFactory(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<HttpUrl> graphQlUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.graphQlUrlProvider = graphQlUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched in the module method's parameter order: adapter factory, mapper,
    // client, then URL.
    return g.a(
        module.provideGraphQlHeimdallRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            graphQlUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Retrofit> create(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<HttpUrl> graphQlUrlProvider) {
    return new NetworkModule_ProvideGraphQlHeimdallRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, graphQlUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideGraphQlHeimdallRetrofit(CallAdapter.Factory, s, OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideGraphQlHeimdallRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      s objectMapper,
      OkHttpClient okHttpClient,
      HttpUrl url) {
    // Calls the module method directly without the g.a wrapping used in get(), so its result is
    // returned exactly as produced.
    return instance.provideGraphQlHeimdallRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

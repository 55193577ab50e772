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
 * Backs the unqualified Retrofit whose base URL is the HeimdallUrl value. Each get() fetches all
 * dependencies again and calls provideRetrofit.
 */
public final class NetworkModule_ProvideRetrofitFactory implements d<Retrofit> {
  private final NetworkModule module;

  private final a_2<CallAdapter.Factory> factoryProvider;

  private final a_2<s> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  private final a_2<HttpUrl> heimdallUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<HttpUrl> heimdallUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.heimdallUrlProvider = heimdallUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched in provideRetrofit's parameter order: adapter factory, mapper,
    // client, then URL.
    return g.a(
        module.provideRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            heimdallUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Retrofit> create(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<HttpUrl> heimdallUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, heimdallUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(CallAdapter.Factory, s, OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      s objectMapper,
      OkHttpClient okHttpClient,
      HttpUrl url) {
    // Calls provideRetrofit directly without the g.a wrapping used in get(), so its result is
    // returned as produced.
    return instance.provideRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

/*
 * Produces the default Retrofit, based on the HeimdallUrl HttpUrl, by passing provider-supplied
 * call adapter factory, ObjectMapper, OkHttpClient and URL to NetworkModule.provideRetrofit. get()
 * rejects a null result, while the static proxy returns whatever the module gives.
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

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CallAdapter.Factory> factoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Must supply the HeimdallUrl-qualified HttpUrl; Retrofit requires its path to end in "/".
   */
  private final Provider<HttpUrl> heimdallUrlProvider;

  public NetworkModule_ProvideRetrofitFactory(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> heimdallUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.heimdallUrlProvider = heimdallUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves every provider anew on each call, so the returned instance is only as shared as the
    // providers and scoping make it; a null result throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            heimdallUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that passes the module and four providers straight to the constructor.
   */
  public static Factory<Retrofit> create(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<HttpUrl> heimdallUrlProvider) {
    return new NetworkModule_ProvideRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, heimdallUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideRetrofit(CallAdapter.Factory, s, OkHttpClient, HttpUrl)}. */
  public static Retrofit proxyProvideRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      ObjectMapper objectMapper,
      OkHttpClient okHttpClient,
      HttpUrl url) {
    // Calls provideRetrofit directly without the Preconditions.checkNotNull wrapping used in get(), so its result is
    // returned as produced.
    return instance.provideRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

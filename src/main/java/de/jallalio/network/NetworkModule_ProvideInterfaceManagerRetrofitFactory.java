/*
 * Produces the Retrofit tagged HeimdallInterfaceManagerRetrofit from a call adapter factory,
 * ObjectMapper, OkHttpClient and a String URL, each taken from a provider when get() runs. Unlike
 * the other Retrofit factories, it supplies the base URL as a String, which the module parses.
 */
package de.jallalio.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fasterxml.jackson.databind.ObjectMapper;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class NetworkModule_ProvideInterfaceManagerRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<CallAdapter.Factory> factoryProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Yields a plain String rather than an HttpUrl, so a malformed value only fails inside the
   * module's HttpUrl.parse and Retrofit baseUrl step.
   */
  private final Provider<String> heimdallInterfaceManagerUrlProvider;

  public NetworkModule_ProvideInterfaceManagerRetrofitFactory(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> heimdallInterfaceManagerUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.heimdallInterfaceManagerUrlProvider = heimdallInterfaceManagerUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Every call re-reads all four providers and builds a new Retrofit through the module; a null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideInterfaceManagerRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            heimdallInterfaceManagerUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that just forwards its arguments to the constructor.
   */
  public static Factory<Retrofit> create(NetworkModule module,
      Provider<CallAdapter.Factory> factoryProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<String> heimdallInterfaceManagerUrlProvider) {
    return new NetworkModule_ProvideInterfaceManagerRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, heimdallInterfaceManagerUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideInterfaceManagerRetrofit(CallAdapter.Factory, s, OkHttpClient, String)}. */
  public static Retrofit proxyProvideInterfaceManagerRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      ObjectMapper objectMapper,
      OkHttpClient okHttpClient,
      String url) {
    // Calls the module method directly without the Preconditions.checkNotNull wrapping used in get().
    return instance.provideInterfaceManagerRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

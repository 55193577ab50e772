package de.jallalio.network;

import a.a.d;
import a.a.g;

import com.fasterxml.jackson.databind.s;

import javax.a.a_2;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Each get() fetches the four dependencies again and calls provideInterfaceManagerRetrofit. No
 * Retrofit is kept here.
 */
public final class NetworkModule_ProvideInterfaceManagerRetrofitFactory implements d<Retrofit> {
  private final NetworkModule module;

  private final a_2<CallAdapter.Factory> factoryProvider;

  private final a_2<s> objectMapperProvider;

  private final a_2<OkHttpClient> okHttpClientProvider;

  /**
   * This URL stays a plain String. It is parsed only inside the module method, so a malformed
   * value fails on get(), not at construction.
   */
  private final a_2<String> heimdallInterfaceManagerUrlProvider;

  public NetworkModule_ProvideInterfaceManagerRetrofitFactory(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<String> heimdallInterfaceManagerUrlProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.heimdallInterfaceManagerUrlProvider = heimdallInterfaceManagerUrlProvider;
  }

  @Override
  public Retrofit get() {
    // Dependencies are fetched in the module method's parameter order, the URL string last.
    return g.a(
        module.provideInterfaceManagerRetrofit(
            factoryProvider.get(),
            objectMapperProvider.get(),
            okHttpClientProvider.get(),
            heimdallInterfaceManagerUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Retrofit> create(NetworkModule module,
      a_2<CallAdapter.Factory> factoryProvider,
      a_2<s> objectMapperProvider,
      a_2<OkHttpClient> okHttpClientProvider,
      a_2<String> heimdallInterfaceManagerUrlProvider) {
    return new NetworkModule_ProvideInterfaceManagerRetrofitFactory(module, factoryProvider, objectMapperProvider, okHttpClientProvider, heimdallInterfaceManagerUrlProvider);
  }

  /** Proxies {@link NetworkModule#provideInterfaceManagerRetrofit(CallAdapter.Factory, s, OkHttpClient, String)}. */
  public static Retrofit proxyProvideInterfaceManagerRetrofit(NetworkModule instance,
      CallAdapter.Factory adapterFactory,
      s objectMapper,
      OkHttpClient okHttpClient,
      String url) {
    // Calls the module method directly without the g.a wrapping used in get().
    return instance.provideInterfaceManagerRetrofit(adapterFactory, objectMapper, okHttpClient, url);
  }
}

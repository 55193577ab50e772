package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import com.fasterxml.jackson.databind.s;
import com.squareup.okhttp.OkHttpClient;

import de.jallalio.interactors.login.LoginInteractor;

import javax.a.a_2;

import retrofit.RestAdapter;

/**
 * Argument order in get() must match provideRestAdapter exactly. ifmUrl, deviceId, appId and
 * apiKey are all strings, so a swap compiles yet sends the wrong values.
 */
public final class LegacyNetworkModule_ProvideRestAdapterFactory implements d<RestAdapter> {
  private final LegacyNetworkModule module;
  private final a_2<Context> contextProvider;
  private final a_2<LoginInteractor> loginInteractorProvider;
  private final a_2<OkHttpClient> okHttpClientProvider;
  private final a_2<String> ifmUrlProvider;
  private final a_2<String> deviceIdProvider;
  private final a_2<String> appIdProvider;
  private final a_2<String> apiKeyProvider;
  private final a_2<s> objectMapperProvider;

  public LegacyNetworkModule_ProvideRestAdapterFactory(LegacyNetworkModule module,
      a_2<Context> contextProvider, a_2<LoginInteractor> loginInteractorProvider,
      a_2<OkHttpClient> okHttpClientProvider, a_2<String> ifmUrlProvider,
      a_2<String> deviceIdProvider, a_2<String> appIdProvider, a_2<String> apiKeyProvider,
      a_2<s> objectMapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.ifmUrlProvider = ifmUrlProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.objectMapperProvider = objectMapperProvider;
  }

  @Override
  public RestAdapter get() {
    // Every provider is read on each call, and the adapter is built anew. Nothing is cached in
    // this factory.
    return g.a(module.provideRestAdapter(contextProvider.get(), loginInteractorProvider.get(), okHttpClientProvider.get(), ifmUrlProvider.get(), deviceIdProvider.get(), appIdProvider.get(), apiKeyProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<RestAdapter> create(LegacyNetworkModule module,
      a_2<Context> contextProvider, a_2<LoginInteractor> loginInteractorProvider,
      a_2<OkHttpClient> okHttpClientProvider, a_2<String> ifmUrlProvider,
      a_2<String> deviceIdProvider, a_2<String> appIdProvider, a_2<String> apiKeyProvider,
      a_2<s> objectMapperProvider) {
    return new LegacyNetworkModule_ProvideRestAdapterFactory(module, contextProvider, loginInteractorProvider, okHttpClientProvider, ifmUrlProvider, deviceIdProvider, appIdProvider, apiKeyProvider, objectMapperProvider);
  }

  /** Proxies {@link LegacyNetworkModule#provideRestAdapter} to allow for direct method references. */
  public static RestAdapter proxyProvideRestAdapter(LegacyNetworkModule instance, Context context,
      LoginInteractor loginInteractor, OkHttpClient okClient, String ifmUrl,
      String deviceId, String appId, String apiKey, s objectMapper) {
    // Returns the module's adapter directly, without the no-null message.
    return instance.provideRestAdapter(context, loginInteractor, okClient, ifmUrl, deviceId, appId, apiKey, objectMapper);
  }
}

/*
 * Supplies the RestAdapter by resolving eight dependencies from their providers and handing them
 * to provideRestAdapter in one call. The factory only stores the module and the providers. Each
 * get() resolves every dependency again and has the module build a new adapter. A null adapter
 * fails with NullPointerException. proxyProvideRestAdapter builds the adapter from values the
 * caller passes, without any providers.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.squareup.okhttp.OkHttpClient;

import de.jallalio.interactors.login.LoginInteractor;

import javax.inject.Provider;

import retrofit.RestAdapter;

public final class LegacyNetworkModule_ProvideRestAdapterFactory implements Factory<RestAdapter> {
  private final LegacyNetworkModule module;
  private final Provider<Context> contextProvider;
  private final Provider<LoginInteractor> loginInteractorProvider;
  private final Provider<OkHttpClient> okHttpClientProvider;
  private final Provider<String> ifmUrlProvider;
  private final Provider<String> deviceIdProvider;
  private final Provider<String> appIdProvider;
  private final Provider<String> apiKeyProvider;
  private final Provider<ObjectMapper> objectMapperProvider;

  /**
   * Four of these providers have the same type, Provider<String>: base URL, device id, app id and
   * API key. Nothing in the types tells them apart, so the constructor, create and get must all
   * keep this same order.
   */
  public LegacyNetworkModule_ProvideRestAdapterFactory(LegacyNetworkModule module,
      Provider<Context> contextProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> ifmUrlProvider,
      Provider<String> deviceIdProvider, Provider<String> appIdProvider, Provider<String> apiKeyProvider,
      Provider<ObjectMapper> objectMapperProvider) {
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
    // The argument order must match provideRestAdapter's parameter order exactly. A swapped pair
    // of string providers would still compile, but it would send the wrong value: for example the
    // device id as the base URL, or the API key as the app id.
    return Preconditions.checkNotNull(module.provideRestAdapter(contextProvider.get(), loginInteractorProvider.get(), okHttpClientProvider.get(), ifmUrlProvider.get(), deviceIdProvider.get(), appIdProvider.get(), apiKeyProvider.get(), objectMapperProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RestAdapter> create(LegacyNetworkModule module,
      Provider<Context> contextProvider, Provider<LoginInteractor> loginInteractorProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<String> ifmUrlProvider,
      Provider<String> deviceIdProvider, Provider<String> appIdProvider, Provider<String> apiKeyProvider,
      Provider<ObjectMapper> objectMapperProvider) {
    return new LegacyNetworkModule_ProvideRestAdapterFactory(module, contextProvider, loginInteractorProvider, okHttpClientProvider, ifmUrlProvider, deviceIdProvider, appIdProvider, apiKeyProvider, objectMapperProvider);
  }

  /** Proxies {@link LegacyNetworkModule#provideRestAdapter} to allow for direct method references. */
  public static RestAdapter proxyProvideRestAdapter(LegacyNetworkModule instance, Context context,
      LoginInteractor loginInteractor, OkHttpClient okClient, String ifmUrl,
      String deviceId, String appId, String apiKey, ObjectMapper objectMapper) {
    return instance.provideRestAdapter(context, loginInteractor, okClient, ifmUrl, deviceId, appId, apiKey, objectMapper);
  }
}

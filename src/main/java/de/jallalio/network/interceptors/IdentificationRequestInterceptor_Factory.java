/*
 * Builds IdentificationRequestInterceptor instances from eight String Providers, one for each
 * qualified constructor parameter. get reads every provider on each call and passes the values in
 * constructor order, and create wraps the providers in a new factory.
 * newIdentificationRequestInterceptor takes the Strings directly. All eight parameters have the
 * type String, so only their position keeps them apart, and swapping two providers still compiles
 * but sends the wrong values.
 */
package de.jallalio.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IdentificationRequestInterceptor_Factory implements Factory<IdentificationRequestInterceptor> {
  /**
   * Each Provider field feeds exactly one constructor argument, matched by position in get.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<String> appIdProvider;

  private final Provider<String> apiKeyProvider;

  private final Provider<String> headerShortTypeProvider;

  private final Provider<String> headerAcceptLanguageProvider;

  private final Provider<String> platformProvider;

  private final Provider<String> clientJallalioPackageProvider;

  private final Provider<String> clientJallalioTypeProvider;

  public IdentificationRequestInterceptor_Factory(
      Provider<String> deviceIdProvider,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> headerShortTypeProvider,
      Provider<String> headerAcceptLanguageProvider,
      Provider<String> platformProvider,
      Provider<String> clientJallalioPackageProvider,
      Provider<String> clientJallalioTypeProvider) {
    this.deviceIdProvider = deviceIdProvider;
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
    this.headerShortTypeProvider = headerShortTypeProvider;
    this.headerAcceptLanguageProvider = headerAcceptLanguageProvider;
    this.platformProvider = platformProvider;
    this.clientJallalioPackageProvider = clientJallalioPackageProvider;
    this.clientJallalioTypeProvider = clientJallalioTypeProvider;
  }

  @Override
  public IdentificationRequestInterceptor get() {
    // Arguments go in the order deviceId, appId, apiKey, short type, accept language, platform,
    // client package, client type. Reordering any two would, for example, put the API key into the
    // appid query parameter without any error.
    return new IdentificationRequestInterceptor(
        deviceIdProvider.get(),
        appIdProvider.get(),
        apiKeyProvider.get(),
        headerShortTypeProvider.get(),
        headerAcceptLanguageProvider.get(),
        platformProvider.get(),
        clientJallalioPackageProvider.get(),
        clientJallalioTypeProvider.get());
  }

  /**
   * Returns a new factory per call. The providers are only read later, when get runs.
   */
  public static Factory<IdentificationRequestInterceptor> create(
     Provider<String> deviceIdProvider,
      Provider<String> appIdProvider,
      Provider<String> apiKeyProvider,
      Provider<String> headerShortTypeProvider,
      Provider<String> headerAcceptLanguageProvider,
      Provider<String> platformProvider,
      Provider<String> clientJallalioPackageProvider,
      Provider<String> clientJallalioTypeProvider) {
    return new IdentificationRequestInterceptor_Factory(
        deviceIdProvider,
        appIdProvider,
        apiKeyProvider,
        headerShortTypeProvider,
        headerAcceptLanguageProvider,
        platformProvider,
        clientJallalioPackageProvider,
        clientJallalioTypeProvider);
  }

  /** Proxies {@link IdentificationRequestInterceptor#IdentificationRequestInterceptor} */
  public static IdentificationRequestInterceptor newIdentificationRequestInterceptor(
      String deviceId,
      String appId,
      String apiKey,
      String headerShortType,
      String headerAcceptLanguage,
      String platform,
      String clientJallalioPackage,
      String clientJallalioType) {
    // The same positional rule as in get applies: the eight Strings must arrive in the
    // constructor's order.
    return new IdentificationRequestInterceptor(
        deviceId,
        appId,
        apiKey,
        headerShortType,
        headerAcceptLanguage,
        platform,
        clientJallalioPackage,
        clientJallalioType);
  }
}

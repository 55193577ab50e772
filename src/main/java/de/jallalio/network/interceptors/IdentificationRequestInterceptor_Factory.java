package de.jallalio.network.interceptors;

import a.a.d;

import javax.a.a_2;

/**
 * Stores one source per constructor String. get() reads all eight each time.
 */
public final class IdentificationRequestInterceptor_Factory implements d<IdentificationRequestInterceptor> {
  private final a_2<String> deviceIdProvider;

  private final a_2<String> appIdProvider;

  private final a_2<String> apiKeyProvider;

  private final a_2<String> headerShortTypeProvider;

  private final a_2<String> headerAcceptLanguageProvider;

  private final a_2<String> platformProvider;

  private final a_2<String> clientJallalioPackageProvider;

  private final a_2<String> clientJallalioTypeProvider;

  public IdentificationRequestInterceptor_Factory(
      a_2<String> deviceIdProvider,
      a_2<String> appIdProvider,
      a_2<String> apiKeyProvider,
      a_2<String> headerShortTypeProvider,
      a_2<String> headerAcceptLanguageProvider,
      a_2<String> platformProvider,
      a_2<String> clientJallalioPackageProvider,
      a_2<String> clientJallalioTypeProvider) {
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
    // The argument order must mirror the constructor exactly. All eight are Strings, so a mismatch
    // compiles and only shows up as wrong header or query values.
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
   * Returns a new factory on each call because it holds eight sources.
   */
  public static d<IdentificationRequestInterceptor> create(
     a_2<String> deviceIdProvider,
      a_2<String> appIdProvider,
      a_2<String> apiKeyProvider,
      a_2<String> headerShortTypeProvider,
      a_2<String> headerAcceptLanguageProvider,
      a_2<String> platformProvider,
      a_2<String> clientJallalioPackageProvider,
      a_2<String> clientJallalioTypeProvider) {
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
    // Builds the interceptor directly from ready values, bypassing the stored sources.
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

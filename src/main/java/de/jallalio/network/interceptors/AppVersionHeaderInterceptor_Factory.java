/*
 * Creates AppVersionHeaderInterceptor instances from a Provider of the build-version String. get
 * reads the provider each time it builds an interceptor, while newAppVersionHeaderInterceptor
 * takes the String directly.
 */
package de.jallalio.network.interceptors;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppVersionHeaderInterceptor_Factory implements Factory<AppVersionHeaderInterceptor> {
  private final Provider<String> buildVersionProvider;

  public AppVersionHeaderInterceptor_Factory(Provider<String> buildVersionProvider) {
    this.buildVersionProvider = buildVersionProvider;
  }

  @Override
  public AppVersionHeaderInterceptor get() {
    // Builds a new interceptor per call. If the provider later returns a different String, only
    // interceptors built after that see it.
    return new AppVersionHeaderInterceptor(buildVersionProvider.get());
  }

  public static Factory<AppVersionHeaderInterceptor> create(Provider<String> buildVersionProvider) {
    return new AppVersionHeaderInterceptor_Factory(buildVersionProvider);
  }

  /** Proxies {@link AppVersionHeaderInterceptor#AppVersionHeaderInterceptor} */
  public static AppVersionHeaderInterceptor newAppVersionHeaderInterceptor(String buildVersion) {
    return new AppVersionHeaderInterceptor(buildVersion);
  }
}

package de.jallalio.network.interceptors;

import a.a.d;

import javax.a.a_2;

/**
 * Reads buildVersion from its source on each get(), so every interceptor gets the value current at
 * its creation.
 */
public final class AppVersionHeaderInterceptor_Factory implements d<AppVersionHeaderInterceptor> {
  private final a_2<String> buildVersionProvider;

  public AppVersionHeaderInterceptor_Factory(a_2<String> buildVersionProvider) {
    this.buildVersionProvider = buildVersionProvider;
  }

  @Override
  public AppVersionHeaderInterceptor get() {
    return new AppVersionHeaderInterceptor(buildVersionProvider.get());
  }

  /**
   * Returns a new factory on each call because it holds its source.
   */
  public static d<AppVersionHeaderInterceptor> create(a_2<String> buildVersionProvider) {
    return new AppVersionHeaderInterceptor_Factory(buildVersionProvider);
  }

  /** Proxies {@link AppVersionHeaderInterceptor#AppVersionHeaderInterceptor} */
  public static AppVersionHeaderInterceptor newAppVersionHeaderInterceptor(String buildVersion) {
    return new AppVersionHeaderInterceptor(buildVersion);
  }
}

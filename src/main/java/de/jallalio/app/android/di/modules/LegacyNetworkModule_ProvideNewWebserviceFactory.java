/*
 * Supplies NewWebservice by passing the Context, app id and API key from three providers to
 * provideNewWebservice. Each get() resolves all three again and asks the module for a new object.
 * A null result fails with NullPointerException. proxyProvideNewWebservice does the same from
 * values the caller already holds.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.webservices.NewWebservice;

import javax.inject.Provider;

public final class LegacyNetworkModule_ProvideNewWebserviceFactory implements Factory<NewWebservice> {
  private final LegacyNetworkModule module;
  private final Provider<Context> applicationProvider;
  private final Provider<String> appIdProvider;
  private final Provider<String> apiKeyProvider;

  public LegacyNetworkModule_ProvideNewWebserviceFactory(LegacyNetworkModule module,
      Provider<Context> applicationProvider, Provider<String> appIdProvider,
      Provider<String> apiKeyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public NewWebservice get() {
    // appIdProvider and apiKeyProvider share the type Provider<String>, so only their position
    // ties them to the right parameter. Swapping them here or in create would still compile, but
    // it would send the key as the id and the id as the key.
    return Preconditions.checkNotNull(module.provideNewWebservice(applicationProvider.get(), appIdProvider.get(), apiKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewWebservice> create(LegacyNetworkModule module,
      Provider<Context> applicationProvider, Provider<String> appIdProvider,
      Provider<String> apiKeyProvider) {
    return new LegacyNetworkModule_ProvideNewWebserviceFactory(module, applicationProvider, appIdProvider, apiKeyProvider);
  }

  /** Proxies {@link LegacyNetworkModule#provideNewWebservice} to allow for direct method references. */
  public static NewWebservice proxyProvideNewWebservice(LegacyNetworkModule instance,
      Context context, String appId, String apiKey) {
    return instance.provideNewWebservice(context, appId, apiKey);
  }
}

package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.app.android.webservices.NewWebservice;

import javax.a.a_2;

/**
 * get() calls the module with fresh values from all three providers each time. appId and apiKey
 * are both strings, so swapping their order would still compile.
 */
public final class LegacyNetworkModule_ProvideNewWebserviceFactory implements d<NewWebservice> {
  private final LegacyNetworkModule module;
  private final a_2<Context> applicationProvider;
  private final a_2<String> appIdProvider;
  private final a_2<String> apiKeyProvider;

  public LegacyNetworkModule_ProvideNewWebserviceFactory(LegacyNetworkModule module,
      a_2<Context> applicationProvider, a_2<String> appIdProvider,
      a_2<String> apiKeyProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.appIdProvider = appIdProvider;
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public NewWebservice get() {
    // Argument order must stay context, appId, apiKey to match provideNewWebservice.
    return g.a(module.provideNewWebservice(applicationProvider.get(), appIdProvider.get(), apiKeyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<NewWebservice> create(LegacyNetworkModule module,
      a_2<Context> applicationProvider, a_2<String> appIdProvider,
      a_2<String> apiKeyProvider) {
    return new LegacyNetworkModule_ProvideNewWebserviceFactory(module, applicationProvider, appIdProvider, apiKeyProvider);
  }

  /** Proxies {@link LegacyNetworkModule#provideNewWebservice} to allow for direct method references. */
  public static NewWebservice proxyProvideNewWebservice(LegacyNetworkModule instance,
      Context context, String appId, String apiKey) {
    // Forwards to the module without the no-null message that get() adds.
    return instance.provideNewWebservice(context, appId, apiKey);
  }
}

package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import de.jallalio.network.services.PingService;

import javax.a.a_2;

import retrofit2.CallAdapter;

/**
 * Supplies PingService from the module, taking the call adapter factory and ping URL from the
 * stored providers.
 */
public final class PingModule_ProvidePingServiceFactory implements d<PingService> {
  private final PingModule module;
  private final a_2<CallAdapter.Factory> adapterFactoryProvider;
  private final a_2<String> pingUrlProvider;

  public PingModule_ProvidePingServiceFactory(
      PingModule module, a_2<CallAdapter.Factory> adapterFactoryProvider, a_2<String> pingUrlProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.pingUrlProvider = pingUrlProvider;
  }

  @Override
  public PingService get() {
    // Both providers are asked on every get(), adapter factory first, then URL, and the module
    // builds a new service each time.
    return g.a(
        module.providePingService(adapterFactoryProvider.get(), pingUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<PingService> create(
      PingModule module, a_2<CallAdapter.Factory> adapterFactoryProvider, a_2<String> pingUrlProvider) {
    return new PingModule_ProvidePingServiceFactory(module, adapterFactoryProvider, pingUrlProvider);
  }

  /**
   * Calls the module directly with ready arguments, skipping the stored providers.
   */
  public static PingService proxyProvidePingService(
      PingModule instance, CallAdapter.Factory adapterFactory, String pingUrl) {
    return instance.providePingService(adapterFactory, pingUrl);
  }
}

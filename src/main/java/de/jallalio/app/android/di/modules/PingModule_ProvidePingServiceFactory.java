/*
 * Adapts PingModule.providePingService to Dagger's Factory interface. The factory holds the module
 * and two providers, and each get() pulls a call adapter factory and the ping base URL from them
 * to build a PingService.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.network.services.PingService;

import javax.inject.Provider;

import retrofit2.CallAdapter;

public final class PingModule_ProvidePingServiceFactory implements Factory<PingService> {
  private final PingModule module;
  private final Provider<CallAdapter.Factory> adapterFactoryProvider;
  private final Provider<String> pingUrlProvider;

  public PingModule_ProvidePingServiceFactory(
      PingModule module, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<String> pingUrlProvider) {
    this.module = module;
    this.adapterFactoryProvider = adapterFactoryProvider;
    this.pingUrlProvider = pingUrlProvider;
  }

  @Override
  public PingService get() {
    // Nothing is cached, so each call builds a fresh PingService along with a new Retrofit and
    // OkHttpClient. A null result fails with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.providePingService(adapterFactoryProvider.get(), pingUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PingService> create(
      PingModule module, Provider<CallAdapter.Factory> adapterFactoryProvider, Provider<String> pingUrlProvider) {
    return new PingModule_ProvidePingServiceFactory(module, adapterFactoryProvider, pingUrlProvider);
  }

  /**
   * Skips the providers and passes a caller-supplied adapter factory and URL straight to the
   * module.
   */
  public static PingService proxyProvidePingService(
      PingModule instance, CallAdapter.Factory adapterFactory, String pingUrl) {
    return instance.providePingService(adapterFactory, pingUrl);
  }
}

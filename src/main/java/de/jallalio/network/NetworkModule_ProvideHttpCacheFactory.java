package de.jallalio.network;

import a.a.d;
import a.a.g;

import android.content.Context;

import javax.a.a_2;

import okhttp3.Cache;

/**
 * Each get() asks for a Context and calls provideHttpCache again. Nothing is held between calls.
 */
public final class NetworkModule_ProvideHttpCacheFactory implements d<Cache> {
  private final NetworkModule module;

  private final a_2<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module,
      a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    return g.a(
        module.provideHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Cache> create(NetworkModule module,
      a_2<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpCache(Context)}. */
  public static Cache proxyProvideHttpCache(NetworkModule instance, Context context) {
    // Returns the module's result without passing it through g.a.
    return instance.provideHttpCache(context);
  }
}

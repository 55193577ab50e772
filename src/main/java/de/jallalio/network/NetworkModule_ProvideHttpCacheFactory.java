/*
 * Supplies the OkHttp disk cache by taking a Context from its provider and passing it to
 * NetworkModule.provideHttpCache, rejecting a null result in get().
 */
package de.jallalio.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvideHttpCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvideHttpCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The Context is fetched on each call, and a null Cache from the module ends in a
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideHttpCache(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Cache> create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvideHttpCacheFactory(module, contextProvider);
  }

  /** Proxies {@link NetworkModule#provideHttpCache(Context)}. */
  public static Cache proxyProvideHttpCache(NetworkModule instance, Context context) {
    // Returns the module's result without passing it through Preconditions.checkNotNull.
    return instance.provideHttpCache(context);
  }
}

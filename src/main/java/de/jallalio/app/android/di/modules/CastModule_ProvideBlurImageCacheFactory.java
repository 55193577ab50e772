/*
 * Dagger factory for BlurImageCache: get fetches a Context, passes it to
 * CastModule.provideBlurImageCache, and throws NullPointerException on a null result.
 */
package de.jallalio.app.android.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import de.jallalio.app.android.assetdetail.BlurImageCache;

import javax.inject.Provider;

public final class CastModule_ProvideBlurImageCacheFactory
  implements Factory<BlurImageCache>
{
  private final Provider<Context> contextProvider;
  private final CastModule module;

  public CastModule_ProvideBlurImageCacheFactory(CastModule module, Provider<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public BlurImageCache get()
  {
    // provideBlurImageCache constructs a new cache with new, so this null check cannot trigger,
    // and repeated get calls yield distinct instances unless an enclosing scope reuses one.
    return Preconditions.checkNotNull(module.provideBlurImageCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BlurImageCache> create(CastModule module, Provider<Context> contextProvider)
  {
    return new CastModule_ProvideBlurImageCacheFactory(module, contextProvider);
  }

  public static BlurImageCache proxyProvideBlurImageCache(CastModule module, Context context)
  {
    return module.provideBlurImageCache(context);
  }
}

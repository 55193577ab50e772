package de.jallalio.app.android.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.app.android.assetdetail.BlurImageCache;

import javax.a.a_2;

/**
 * Supplies BlurImageCache from CastModule, using the Context from contextProvider.
 */
public final class CastModule_ProvideBlurImageCacheFactory
  implements d<BlurImageCache>
{
  private final a_2<Context> contextProvider;
  private final CastModule module;

  public CastModule_ProvideBlurImageCacheFactory(CastModule module, a_2<Context> contextProvider)
  {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is fetched on each call and provideBlurImageCache makes a new cache every time, so
   * this factory on its own shares nothing.
   */
  @Override
  public BlurImageCache get()
  {
    return g.a(module.provideBlurImageCache(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<BlurImageCache> create(CastModule module, a_2<Context> contextProvider)
  {
    return new CastModule_ProvideBlurImageCacheFactory(module, contextProvider);
  }

  public static BlurImageCache proxyProvideBlurImageCache(CastModule module, Context context)
  {
    return module.provideBlurImageCache(context);
  }
}

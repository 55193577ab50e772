package de.jallalio.app.android.clean.page.cmspage.di.modules;

import a.a.d;
import a.a.g;

import android.content.Context;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.a.a_2;

/**
 * Builds the first-item top divider, reading the context from its provider each time get() runs.
 */
public final class CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory implements d<ListItemDecoration> {
  private final CmsComponentDecorationsModule module;

  private final a_2<Context> contextProvider;

  public CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory(CmsComponentDecorationsModule module, a_2<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override public ListItemDecoration get() {
    return g.a(module.provideFirstItemTopDivider(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static d<ListItemDecoration> create(CmsComponentDecorationsModule module, a_2<Context> contextProvider) {
    return new CmsComponentDecorationsModule_ProvideFirstItemTopDividerFactory(module, contextProvider);
  }

  /** Proxies {@link CmsComponentDecorationsModule#provideFirstItemTopDivider(Context)}. */
  public static ListItemDecoration proxyProvideFirstItemTopDivider(CmsComponentDecorationsModule instance, Context context) {
    // Calls the module directly with a context the caller supplies, bypassing the provider.
    return instance.provideFirstItemTopDivider(context);
  }
}

package de.jallalio.app.android.clean.page.cmspage.di.modules;

import a.a.d;
import a.a.g;

import android.content.res.Resources;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.a.a_2;

/**
 * Builds the last-item bottom divider, reading Resources from its provider each time get() runs.
 */
public final class CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory implements d<ListItemDecoration> {
  private final CmsComponentDecorationsModule module;

  private final a_2<Resources> resourcesProvider;

  public CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory(CmsComponentDecorationsModule module, a_2<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override public ListItemDecoration get() {
    return g.a(module.provideRegularBottomDivider(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor.
   */
  public static d<ListItemDecoration> create(CmsComponentDecorationsModule module, a_2<Resources> resourcesProvider) {
    return new CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory(module, resourcesProvider);
  }

  /** Proxies {@link CmsComponentDecorationsModule#provideRegularBottomDivider(Resources)}. */
  public static ListItemDecoration proxyProvideRegularBottomDivider(CmsComponentDecorationsModule instance, Resources resources) {
    // Calls the module directly with Resources the caller supplies, bypassing the provider.
    return instance.provideRegularBottomDivider(resources);
  }
}

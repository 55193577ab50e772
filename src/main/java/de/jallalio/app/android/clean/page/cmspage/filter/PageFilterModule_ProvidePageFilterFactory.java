package de.jallalio.app.android.clean.page.cmspage.filter;

import a.a.d;
import a.a.g;

/**
 * Always returns the module's single PageFilterImpl typed as PageFilter; the error text states it
 * must not be null.
 */
public final class PageFilterModule_ProvidePageFilterFactory implements d<PageFilter> {
  private final PageFilterModule module;

  public PageFilterModule_ProvidePageFilterFactory(PageFilterModule module) {
    this.module = module;
  }

  @Override
  public PageFilter get() {
    return g.a(
        module.providePageFilter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<PageFilter> create(PageFilterModule module) {
    return new PageFilterModule_ProvidePageFilterFactory(module);
  }
}

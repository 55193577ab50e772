package de.jallalio.app.android.clean.page.cmspage.filter;

import a.a.d;
import a.a.g;

/**
 * Returns the same PageFilterImpl as the PageFilter factory, typed as the setter, so both sides
 * share one value.
 */
public final class PageFilterModule_ProvidePageFilterSetterFactory implements d<PageFilterSetter> {
  private final PageFilterModule module;

  public PageFilterModule_ProvidePageFilterSetterFactory(PageFilterModule module) {
    this.module = module;
  }

  @Override
  public PageFilterSetter get() {
    return g.a(
        module.providePageFilterSetter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<PageFilterSetter> create(PageFilterModule module) {
    return new PageFilterModule_ProvidePageFilterSetterFactory(module);
  }
}

/*
 * Dagger factory that asks the module for its shared PageFilter on every get and fails with a
 * NullPointerException carrying a fixed message if the module returns null.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFilterModule_ProvidePageFilterFactory implements Factory<PageFilter> {
  private final PageFilterModule module;

  public PageFilterModule_ProvidePageFilterFactory(PageFilterModule module) {
    this.module = module;
  }

  @Override
  public PageFilter get() {
    return Preconditions.checkNotNull(
        module.providePageFilter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; the module is kept and asked again on each get.
   */
  public static Factory<PageFilter> create(PageFilterModule module) {
    return new PageFilterModule_ProvidePageFilterFactory(module);
  }
}

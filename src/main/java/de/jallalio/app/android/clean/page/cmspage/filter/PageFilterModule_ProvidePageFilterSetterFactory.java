/*
 * Dagger factory that asks the module for its PageFilterSetter on every get and fails with a
 * NullPointerException carrying a fixed message if the module returns null.
 */
package de.jallalio.app.android.clean.page.cmspage.filter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PageFilterModule_ProvidePageFilterSetterFactory implements Factory<PageFilterSetter> {
  private final PageFilterModule module;

  public PageFilterModule_ProvidePageFilterSetterFactory(PageFilterModule module) {
    this.module = module;
  }

  @Override
  public PageFilterSetter get() {
    return Preconditions.checkNotNull(
        module.providePageFilterSetter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point; the module is kept and asked again on each get.
   */
  public static Factory<PageFilterSetter> create(PageFilterModule module) {
    return new PageFilterModule_ProvidePageFilterSetterFactory(module);
  }
}

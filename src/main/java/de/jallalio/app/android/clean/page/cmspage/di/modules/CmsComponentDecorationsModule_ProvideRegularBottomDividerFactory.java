/*
 * Adapts CmsComponentDecorationsModule.provideRegularBottomDivider to the Factory interface. Each
 * call to get resolves Resources from the stored provider, builds the divider through the module
 * and throws if the module returns null. The static create method is a shortcut for the
 * constructor. The proxy takes a Resources value that has already been resolved and calls the
 * module directly.
 */
package de.jallalio.app.android.clean.page.cmspage.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.res.Resources;

import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.inject.Provider;

public final class CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory implements Factory<ListItemDecoration> {
  private final CmsComponentDecorationsModule module;

  private final Provider<Resources> resourcesProvider;

  public CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory(CmsComponentDecorationsModule module, Provider<Resources> resourcesProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
  }

  @Override public ListItemDecoration get() {
    // A fresh LastItemBottomDividerImpl is built on every call; the Resources provider is
    // consulted each time rather than once in the constructor.
    return Preconditions.checkNotNull(module.provideRegularBottomDivider(resourcesProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ListItemDecoration> create(CmsComponentDecorationsModule module, Provider<Resources> resourcesProvider) {
    return new CmsComponentDecorationsModule_ProvideRegularBottomDividerFactory(module, resourcesProvider);
  }

  /** Proxies {@link CmsComponentDecorationsModule#provideRegularBottomDivider(Resources)}. */
  public static ListItemDecoration proxyProvideRegularBottomDivider(CmsComponentDecorationsModule instance, Resources resources) {
    // This path bypasses both the provider and the null check, so the caller must supply a
    // Resources value.
    return instance.provideRegularBottomDivider(resources);
  }
}

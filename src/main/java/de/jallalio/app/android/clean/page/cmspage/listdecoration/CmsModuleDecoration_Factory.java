/*
 * Dagger factory for CmsModuleDecoration. get() resolves the ComponentFactoryList provider and
 * passes the list to the package-private constructor. newCmsModuleDecoration does the same for a
 * list the caller already holds.
 */
package de.jallalio.app.android.clean.page.cmspage.listdecoration;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.page.components_gql.ComponentFactoryList;

import javax.inject.Provider;

public final class CmsModuleDecoration_Factory implements Factory<CmsModuleDecoration> {
  private final Provider<ComponentFactoryList> componentFactoryListProvider;

  public CmsModuleDecoration_Factory(Provider<ComponentFactoryList> componentFactoryListProvider) {
    this.componentFactoryListProvider = componentFactoryListProvider;
  }

  @Override
  public CmsModuleDecoration get() {
    // Each call resolves the provider again and returns a new decoration.
    return new CmsModuleDecoration(componentFactoryListProvider.get());
  }

  public static Factory<CmsModuleDecoration> create(Provider<ComponentFactoryList> componentFactoryListProvider) {
    return new CmsModuleDecoration_Factory(componentFactoryListProvider);
  }

  /** Proxies {@link CmsModuleDecoration#CmsModuleDecoration(ComponentFactoryList)}. */
  public static CmsModuleDecoration newCmsModuleDecoration(ComponentFactoryList componentFactoryList) {
    return new CmsModuleDecoration(componentFactoryList);
  }
}

/*
 * Supplies C7d_CoverlaneComponentFactory instances for dagger. The static create stores four
 * providers; get resolves the two dividers and the page filter on every call and builds a new
 * factory from them, while the presenter provider is passed through unresolved so that each
 * createPresenter call fetches its own presenter.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane.C7d_CoverLanePresenter;
import de.jallalio.app.android.clean.page.cmspage.filter.PageFilter;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.inject.Provider;

public final class C7d_CoverlaneComponentFactory_Factory implements Factory<C7d_CoverlaneComponentFactory> {
  private final Provider<C7d_CoverLanePresenter> presenterProvider;
  private final Provider<ListItemDecoration> bottomDividerProvider;
  private final Provider<ListItemDecoration> topMostDividerProvider;
  /**
   * Resolved in get, so the factory keeps whichever PageFilter the provider returned then and
   * reads its value later.
   */
  private final Provider<PageFilter> pageFilterProvider;

  public C7d_CoverlaneComponentFactory_Factory(Provider<C7d_CoverLanePresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider, Provider<PageFilter> pageFilterProvider) {  
    this.presenterProvider = presenterProvider;
    this.bottomDividerProvider = bottomDividerProvider;
    this.topMostDividerProvider = topMostDividerProvider;
    this.pageFilterProvider = pageFilterProvider;
  }

  @Override
  public C7d_CoverlaneComponentFactory get() {  
    // Argument order must match the constructor: presenter provider, bottom divider, top divider,
    // page filter.
    return new C7d_CoverlaneComponentFactory(presenterProvider, bottomDividerProvider.get(), topMostDividerProvider.get(), pageFilterProvider.get());
  }

  public static Factory<C7d_CoverlaneComponentFactory> create(Provider<C7d_CoverLanePresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider, Provider<PageFilter> pageFilterProvider) {  
    return new C7d_CoverlaneComponentFactory_Factory(presenterProvider, bottomDividerProvider, topMostDividerProvider, pageFilterProvider);
  }
}

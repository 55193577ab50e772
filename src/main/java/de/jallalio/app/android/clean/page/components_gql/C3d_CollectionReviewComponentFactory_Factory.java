/*
 * Supplies C3d_CollectionReviewComponentFactory instances for dagger. create stores the presenter
 * provider and the two divider providers; get resolves both dividers each time it is called and
 * builds a new factory around them, while the presenter provider passes through so presenters are
 * fetched later. newC3d_CollectionReviewComponentFactory builds a factory from dividers already
 * resolved, reaching the package-private constructor from the same package.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.c3d_collectionreview.C3d_CollectionReviewPresenter;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.inject.Provider;

public final class C3d_CollectionReviewComponentFactory_Factory implements Factory<C3d_CollectionReviewComponentFactory> {
  private final Provider<C3d_CollectionReviewPresenter> presenterProvider;
  /**
   * Held as providers, not values, so resolution waits until get is called.
   */
  private final Provider<ListItemDecoration> bottomDividerProvider;
  private final Provider<ListItemDecoration> topMostDividerProvider;

  public C3d_CollectionReviewComponentFactory_Factory(Provider<C3d_CollectionReviewPresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider) {  
    this.presenterProvider = presenterProvider;
    this.bottomDividerProvider = bottomDividerProvider;
    this.topMostDividerProvider = topMostDividerProvider;
  }

  @Override
  public C3d_CollectionReviewComponentFactory get() {  
    // Bottom divider first, then top divider, matching the constructor's parameters; swapping them
    // would swap the two decorations.
    return new C3d_CollectionReviewComponentFactory(presenterProvider, bottomDividerProvider.get(), topMostDividerProvider.get());
  }

  public static Factory<C3d_CollectionReviewComponentFactory> create(Provider<C3d_CollectionReviewPresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider) {  
    return new C3d_CollectionReviewComponentFactory_Factory(presenterProvider, bottomDividerProvider, topMostDividerProvider);
  }

  public static C3d_CollectionReviewComponentFactory newC3d_CollectionReviewComponentFactory(Provider<C3d_CollectionReviewPresenter> presenterProvider, ListItemDecoration bottomDivider, ListItemDecoration topMostDivider) {  
    return new C3d_CollectionReviewComponentFactory(presenterProvider, bottomDivider, topMostDivider);
  }
}

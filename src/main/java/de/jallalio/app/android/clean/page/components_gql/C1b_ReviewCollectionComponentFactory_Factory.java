/*
 * Creates C1b_ReviewCollectionComponentFactory instances for dagger from three providers. The
 * presenter provider is handed on unchanged so presenters are fetched per createPresenter call,
 * whereas both divider providers are resolved in get, fixing the decorations for that factory's
 * lifetime.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.c1b_reviewcollection.C1b_ReviewCollectionPresenter;
import de.jallalio.app.android.clean.page.cmspage.listdecoration.ListItemDecoration;

import javax.inject.Provider;

public final class C1b_ReviewCollectionComponentFactory_Factory implements Factory<C1b_ReviewCollectionComponentFactory> {
  private final Provider<C1b_ReviewCollectionPresenter> presenterProvider;
  /**
   * Providers for the last-item bottom divider and the first-item top divider, in the same order
   * as the constructor's arguments.
   */
  private final Provider<ListItemDecoration> bottomDividerProvider;
  private final Provider<ListItemDecoration> topMostDividerProvider;

  public C1b_ReviewCollectionComponentFactory_Factory(Provider<C1b_ReviewCollectionPresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider) {  
    this.presenterProvider = presenterProvider;
    this.bottomDividerProvider = bottomDividerProvider;
    this.topMostDividerProvider = topMostDividerProvider;
  }

  @Override
  public C1b_ReviewCollectionComponentFactory get() {  
    // Each call asks the divider providers again and builds a new factory.
    return new C1b_ReviewCollectionComponentFactory(presenterProvider, bottomDividerProvider.get(), topMostDividerProvider.get());
  }

  public static Factory<C1b_ReviewCollectionComponentFactory> create(Provider<C1b_ReviewCollectionPresenter> presenterProvider, Provider<ListItemDecoration> bottomDividerProvider, Provider<ListItemDecoration> topMostDividerProvider) {  
    return new C1b_ReviewCollectionComponentFactory_Factory(presenterProvider, bottomDividerProvider, topMostDividerProvider);
  }
}

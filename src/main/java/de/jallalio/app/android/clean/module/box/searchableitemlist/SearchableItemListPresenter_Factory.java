/*
 * Builds SearchableItemListPresenter instances from a NavigationManager provider. The
 * package-private constructor is reached through get() or the static
 * newSearchableItemListPresenter, both of which live in the presenter's package.
 */
package de.jallalio.app.android.clean.module.box.searchableitemlist;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class SearchableItemListPresenter_Factory implements Factory<SearchableItemListPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  public SearchableItemListPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  /**
   * Each call asks the provider for a manager and returns a new presenter.
   */
  @Override
  public SearchableItemListPresenter get() {
    return new SearchableItemListPresenter(navigationManagerProvider.get());
  }

  public static Factory<SearchableItemListPresenter> create(
      Provider<NavigationManager> navigationManagerProvider) {
    return new SearchableItemListPresenter_Factory(navigationManagerProvider);
  }

  /**
   * Builds a presenter from a ready manager, with no provider involved.
   */
  public static SearchableItemListPresenter newSearchableItemListPresenter(NavigationManager navigationManager) {
    return new SearchableItemListPresenter(navigationManager);
  }
}

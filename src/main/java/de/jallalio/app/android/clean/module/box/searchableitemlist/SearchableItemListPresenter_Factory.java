package de.jallalio.app.android.clean.module.box.searchableitemlist;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Each get() returns a new presenter; newSearchableItemListPresenter gives one without a provider,
 * for code outside this package where the constructor is not visible.
 */
public final class SearchableItemListPresenter_Factory implements d<SearchableItemListPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public SearchableItemListPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public SearchableItemListPresenter get() {
    return new SearchableItemListPresenter(navigationManagerProvider.get());
  }

  public static d<SearchableItemListPresenter> create(
      a_2<NavigationManager> navigationManagerProvider) {
    return new SearchableItemListPresenter_Factory(navigationManagerProvider);
  }

  public static SearchableItemListPresenter newSearchableItemListPresenter(NavigationManager navigationManager) {
    return new SearchableItemListPresenter(navigationManager);
  }
}

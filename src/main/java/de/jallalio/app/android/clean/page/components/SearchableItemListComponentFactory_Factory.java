/*
 * A Dagger Factory that builds SearchableItemListComponentFactory around the presenter provider
 * given at construction.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.box.searchableitemlist.SearchableItemListPresenter;

import javax.inject.Provider;

public final class SearchableItemListComponentFactory_Factory implements Factory<SearchableItemListComponentFactory> {
  private final Provider<SearchableItemListPresenter> presenterProvider;

  public SearchableItemListComponentFactory_Factory(Provider<SearchableItemListPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SearchableItemListComponentFactory get() {  
    // Returns a new component factory on every call. All of them share the same provider, from
    // which presenters are taken later.
    return new SearchableItemListComponentFactory(presenterProvider);
  }

  /**
   * A static creation method that matches the constructor and returns the instance typed as a
   * Factory.
   */
  public static Factory<SearchableItemListComponentFactory> create(Provider<SearchableItemListPresenter> presenterProvider) {  
    return new SearchableItemListComponentFactory_Factory(presenterProvider);
  }
}

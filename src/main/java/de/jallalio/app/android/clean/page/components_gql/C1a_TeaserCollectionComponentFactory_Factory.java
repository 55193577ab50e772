/*
 * Supplies C1a_TeaserCollectionComponentFactory instances through the dagger Factory interface:
 * create wraps the presenter provider, and each get call builds a new factory holding that same
 * provider.
 */
package de.jallalio.app.android.clean.page.components_gql;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module_gql.c1a_teaser.C1a_TeaserCollectionPresenter;

import javax.inject.Provider;

public final class C1a_TeaserCollectionComponentFactory_Factory implements Factory<C1a_TeaserCollectionComponentFactory> {
  private final Provider<C1a_TeaserCollectionPresenter> presenterProvider;

  public C1a_TeaserCollectionComponentFactory_Factory(Provider<C1a_TeaserCollectionPresenter> presenterProvider) {  
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1a_TeaserCollectionComponentFactory get() {  
    // The provider itself is passed on, not a presenter, so presenters are requested later, once
    // per createPresenter call.
    return new C1a_TeaserCollectionComponentFactory(presenterProvider);
  }

  public static Factory<C1a_TeaserCollectionComponentFactory> create(Provider<C1a_TeaserCollectionPresenter> presenterProvider) {  
    return new C1a_TeaserCollectionComponentFactory_Factory(presenterProvider);
  }
}

/*
 * Dagger Factory that builds C1a_TeaserCollectionComponentFactory instances around one presenter
 * Provider held for its lifetime.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;

import javax.inject.Provider;

public final class C1a_TeaserCollectionComponentFactory_Factory implements Factory<C1a_TeaserCollectionComponentFactory> {
  private final Provider<C1a_TeaserCollectionPresenter> presenterProvider;

  public C1a_TeaserCollectionComponentFactory_Factory(Provider<C1a_TeaserCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1a_TeaserCollectionComponentFactory get() {
    // Each call returns a new factory, and every such factory shares the same Provider.
    return new C1a_TeaserCollectionComponentFactory(presenterProvider);
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<C1a_TeaserCollectionComponentFactory> create(       Provider<C1a_TeaserCollectionPresenter> presenterProvider) {
    return new C1a_TeaserCollectionComponentFactory_Factory(presenterProvider);
  }
}

package de.jallalio.app.android.clean.page.components;

import a.a.d;

import de.jallalio.app.android.clean.module.c1a_teaser.C1a_TeaserCollectionPresenter;

import javax.a.a_2;

/**
 * Each get() builds a new C1a_TeaserCollectionComponentFactory, and all of them share one
 * presenter provider.
 */
public final class C1a_TeaserCollectionComponentFactory_Factory implements d<C1a_TeaserCollectionComponentFactory> {
  private final a_2<C1a_TeaserCollectionPresenter> presenterProvider;

  public C1a_TeaserCollectionComponentFactory_Factory(a_2<C1a_TeaserCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1a_TeaserCollectionComponentFactory get() {
    return new C1a_TeaserCollectionComponentFactory(presenterProvider);
  }

  /**
   * Wraps the given provider as is. Nothing is resolved from it here.
   */
  public static d<C1a_TeaserCollectionComponentFactory> create(       a_2<C1a_TeaserCollectionPresenter> presenterProvider) {
    return new C1a_TeaserCollectionComponentFactory_Factory(presenterProvider);
  }
}

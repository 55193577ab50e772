package de.jallalio.app.android.clean.page.components;

import a.a.d;

import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;

import javax.a.a_2;

/**
 * Each get() builds a new C1b_ReviewCollectionComponentFactory, and all of them share one
 * presenter provider.
 */
public final class C1b_ReviewCollectionComponentFactory_Factory implements d<C1b_ReviewCollectionComponentFactory> {
  private final a_2<C1b_ReviewCollectionPresenter> presenterProvider;

  public C1b_ReviewCollectionComponentFactory_Factory(a_2<C1b_ReviewCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1b_ReviewCollectionComponentFactory get() {
    return new C1b_ReviewCollectionComponentFactory(presenterProvider);
  }

  /**
   * Wraps the given provider as is. Nothing is resolved from it here.
   */
  public static d<C1b_ReviewCollectionComponentFactory> create(       a_2<C1b_ReviewCollectionPresenter> presenterProvider) {
    return new C1b_ReviewCollectionComponentFactory_Factory(presenterProvider);
  }
}

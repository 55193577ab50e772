/*
 * Dagger Factory that builds C1b_ReviewCollectionComponentFactory instances around one presenter
 * Provider held for its lifetime.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c1b_reviewcollection.C1b_ReviewCollectionPresenter;

import javax.inject.Provider;

public final class C1b_ReviewCollectionComponentFactory_Factory implements Factory<C1b_ReviewCollectionComponentFactory> {
  private final Provider<C1b_ReviewCollectionPresenter> presenterProvider;

  public C1b_ReviewCollectionComponentFactory_Factory(Provider<C1b_ReviewCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1b_ReviewCollectionComponentFactory get() {
    // Each call returns a new factory, and every such factory shares the same Provider.
    return new C1b_ReviewCollectionComponentFactory(presenterProvider);
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<C1b_ReviewCollectionComponentFactory> create(       Provider<C1b_ReviewCollectionPresenter> presenterProvider) {
    return new C1b_ReviewCollectionComponentFactory_Factory(presenterProvider);
  }
}

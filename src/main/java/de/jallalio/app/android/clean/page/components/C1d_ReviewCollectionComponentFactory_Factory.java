/*
 * Dagger Factory that builds C1d_ReviewCollectionComponentFactory instances around one presenter
 * Provider held for its lifetime.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c1d_moviereview.presenter.C1d_ReviewCollectionPresenter;

import javax.inject.Provider;

public final class C1d_ReviewCollectionComponentFactory_Factory implements Factory<C1d_ReviewCollectionComponentFactory> {
  private final Provider<C1d_ReviewCollectionPresenter> presenterProvider;

  public C1d_ReviewCollectionComponentFactory_Factory(Provider<C1d_ReviewCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1d_ReviewCollectionComponentFactory get() {
    // Each call returns a new factory, and every such factory shares the same Provider.
    return new C1d_ReviewCollectionComponentFactory(presenterProvider);
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<C1d_ReviewCollectionComponentFactory> create(       Provider<C1d_ReviewCollectionPresenter> presenterProvider) {
    return new C1d_ReviewCollectionComponentFactory_Factory(presenterProvider);
  }
}

/*
 * Dagger Factory that builds C3d_CollectionReviewComponentFactory instances around one presenter
 * Provider held for its lifetime.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;

import javax.inject.Provider;

public final class C3d_CollectionReviewComponentFactory_Factory implements Factory<C3d_CollectionReviewComponentFactory> {
  private final Provider<C3d_CollectionReviewPresenter> presenterProvider;

  public C3d_CollectionReviewComponentFactory_Factory(Provider<C3d_CollectionReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C3d_CollectionReviewComponentFactory get() {
    // Each call returns a new factory, and every such factory shares the same Provider.
    return new C3d_CollectionReviewComponentFactory(presenterProvider);
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<C3d_CollectionReviewComponentFactory> create(       Provider<C3d_CollectionReviewPresenter> presenterProvider) {
    return new C3d_CollectionReviewComponentFactory_Factory(presenterProvider);
  }
}

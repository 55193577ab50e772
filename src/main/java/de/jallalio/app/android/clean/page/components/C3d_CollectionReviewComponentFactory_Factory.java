package de.jallalio.app.android.clean.page.components;

import a.a.d;

import de.jallalio.app.android.clean.module.c3d_collectionreview.C3d_CollectionReviewPresenter;

import javax.a.a_2;

/**
 * Each get() builds a new C3d_CollectionReviewComponentFactory, and all of them share one
 * presenter provider.
 */
public final class C3d_CollectionReviewComponentFactory_Factory implements d<C3d_CollectionReviewComponentFactory> {
  private final a_2<C3d_CollectionReviewPresenter> presenterProvider;

  public C3d_CollectionReviewComponentFactory_Factory(a_2<C3d_CollectionReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C3d_CollectionReviewComponentFactory get() {
    return new C3d_CollectionReviewComponentFactory(presenterProvider);
  }

  /**
   * Wraps the given provider as is. Nothing is resolved from it here.
   */
  public static d<C3d_CollectionReviewComponentFactory> create(       a_2<C3d_CollectionReviewPresenter> presenterProvider) {
    return new C3d_CollectionReviewComponentFactory_Factory(presenterProvider);
  }
}

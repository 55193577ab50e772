package de.jallalio.app.android.clean.page.components;

import a.a.d;

import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;

import javax.a.a_2;

/**
 * Each get() builds a new C1c_SingleReviewComponentFactory, and all of them share one presenter
 * provider.
 */
public final class C1c_SingleReviewComponentFactory_Factory implements d<C1c_SingleReviewComponentFactory> {
  private final a_2<C1c_SingleReviewPresenter> presenterProvider;

  public C1c_SingleReviewComponentFactory_Factory(a_2<C1c_SingleReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1c_SingleReviewComponentFactory get() {
    return new C1c_SingleReviewComponentFactory(presenterProvider);
  }

  /**
   * Wraps the given provider as is. Nothing is resolved from it here.
   */
  public static d<C1c_SingleReviewComponentFactory> create(       a_2<C1c_SingleReviewPresenter> presenterProvider) {
    return new C1c_SingleReviewComponentFactory_Factory(presenterProvider);
  }
}

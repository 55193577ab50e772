/*
 * Dagger Factory that builds C1c_SingleReviewComponentFactory instances around one presenter
 * Provider held for its lifetime.
 */
package de.jallalio.app.android.clean.page.components;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.module.c1c_single_review.C1c_SingleReviewPresenter;

import javax.inject.Provider;

public final class C1c_SingleReviewComponentFactory_Factory implements Factory<C1c_SingleReviewComponentFactory> {
  private final Provider<C1c_SingleReviewPresenter> presenterProvider;

  public C1c_SingleReviewComponentFactory_Factory(Provider<C1c_SingleReviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public C1c_SingleReviewComponentFactory get() {
    // Each call returns a new factory sharing the same Provider.
    return new C1c_SingleReviewComponentFactory(presenterProvider);
  }

  /**
   * Static shortcut with the same effect as the constructor.
   */
  public static Factory<C1c_SingleReviewComponentFactory> create(       Provider<C1c_SingleReviewPresenter> presenterProvider) {
    return new C1c_SingleReviewComponentFactory_Factory(presenterProvider);
  }
}

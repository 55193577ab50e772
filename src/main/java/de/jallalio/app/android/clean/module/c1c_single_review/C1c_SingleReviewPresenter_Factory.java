/*
 * Builds C1c_SingleReviewPresenter instances from two providers, one for the nested maxpert review
 * presenter and one for the navigation manager.
 */
package de.jallalio.app.android.clean.module.c1c_single_review;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;

import javax.inject.Provider;

public final class C1c_SingleReviewPresenter_Factory implements Factory<C1c_SingleReviewPresenter> {
  private final Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider;
  private final Provider<NavigationManager> navigationManagerProvider;

  public C1c_SingleReviewPresenter_Factory(Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.maxpertReviewPresenterProvider = maxpertReviewPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1c_SingleReviewPresenter get() {
    // Each call takes a value from both providers and constructs a new presenter, so no presenter
    // instance is shared between calls.
    return new C1c_SingleReviewPresenter(maxpertReviewPresenterProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Only wraps the given providers; nothing is requested from them until get() is called.
   */
  public static Factory<C1c_SingleReviewPresenter> create(Provider<MaxpertReviewPresenter> maxpertReviewPresenterProvider, Provider<NavigationManager> navigationManagerProvider) {
    return new C1c_SingleReviewPresenter_Factory(maxpertReviewPresenterProvider, navigationManagerProvider);
  }
}

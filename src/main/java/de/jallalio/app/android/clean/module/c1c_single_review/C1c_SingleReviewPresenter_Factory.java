package de.jallalio.app.android.clean.module.c1c_single_review;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;

import javax.a.a_2;

/**
 * Builds a new presenter on every get(), taking each dependency from its provider at that moment,
 * so sharing of the child presenter depends on that provider.
 */
public final class C1c_SingleReviewPresenter_Factory implements d<C1c_SingleReviewPresenter> {
  private final a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider;
  private final a_2<NavigationManager> navigationManagerProvider;

  public C1c_SingleReviewPresenter_Factory(a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider, a_2<NavigationManager> navigationManagerProvider) {
    this.maxpertReviewPresenterProvider = maxpertReviewPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C1c_SingleReviewPresenter get() {
    return new C1c_SingleReviewPresenter(maxpertReviewPresenterProvider.get(), navigationManagerProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor.
   */
  public static d<C1c_SingleReviewPresenter> create(a_2<MaxpertReviewPresenter> maxpertReviewPresenterProvider, a_2<NavigationManager> navigationManagerProvider) {
    return new C1c_SingleReviewPresenter_Factory(maxpertReviewPresenterProvider, navigationManagerProvider);
  }
}

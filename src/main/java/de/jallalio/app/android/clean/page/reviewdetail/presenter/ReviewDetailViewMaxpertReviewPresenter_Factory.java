/*
 * Keeps the providers for the activity and the navigation manager. create() wraps them in a
 * factory, and newReviewDetailViewMaxpertReviewPresenter takes plain values instead.
 */
package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import dagger.internal.Factory;

import android.app.Activity;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

/**
 * Each get() builds a new ReviewDetailViewMaxpertReviewPresenter for the activity read at that moment.
 */
public final class ReviewDetailViewMaxpertReviewPresenter_Factory implements Factory<ReviewDetailViewMaxpertReviewPresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public ReviewDetailViewMaxpertReviewPresenter_Factory(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
    this.activityProvider = activityProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public ReviewDetailViewMaxpertReviewPresenter get() {
    // No instance is reused. Two get() calls give two presenters, and each registers itself as its
    // own callbacks.
    return new ReviewDetailViewMaxpertReviewPresenter(activityProvider.get(), navigationManagerProvider.get());
  }

  public static Factory<ReviewDetailViewMaxpertReviewPresenter> create(Provider<Activity> activityProvider, Provider<NavigationManager> navigationManagerProvider) {
    return new ReviewDetailViewMaxpertReviewPresenter_Factory(activityProvider, navigationManagerProvider);
  }

  public static ReviewDetailViewMaxpertReviewPresenter newReviewDetailViewMaxpertReviewPresenter(Activity activity, NavigationManager navigationManager) {
    return new ReviewDetailViewMaxpertReviewPresenter(activity, navigationManager);
  }
}

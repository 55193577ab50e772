package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import a.a.d;

import android.app.Activity;
import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Each get() builds a new ReviewDetailViewMaxpertReviewPresenter for the activity read at that moment.
 */
public final class ReviewDetailViewMaxpertReviewPresenter_Factory implements d<ReviewDetailViewMaxpertReviewPresenter> {
  private final a_2<Activity> activityProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  public ReviewDetailViewMaxpertReviewPresenter_Factory(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider) {
    this.activityProvider = activityProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public ReviewDetailViewMaxpertReviewPresenter get() {
    return new ReviewDetailViewMaxpertReviewPresenter(activityProvider.get(), navigationManagerProvider.get());
  }

  public static d<ReviewDetailViewMaxpertReviewPresenter> create(a_2<Activity> activityProvider, a_2<NavigationManager> navigationManagerProvider) {
    return new ReviewDetailViewMaxpertReviewPresenter_Factory(activityProvider, navigationManagerProvider);
  }

  public static ReviewDetailViewMaxpertReviewPresenter newReviewDetailViewMaxpertReviewPresenter(Activity activity, NavigationManager navigationManager) {
    return new ReviewDetailViewMaxpertReviewPresenter(activity, navigationManager);
  }
}

package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import a.a.d;

import android.app.Activity;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.interactors.ReviewInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new ReviewDetailPagePresenter; the ids and the spoiler flag come from the component builder.
 */
public final class ReviewDetailPagePresenter_Factory implements d<ReviewDetailPagePresenter> {
  private final a_2<Activity> activityProvider;

  private final a_2<ReviewInteractor> reviewInteractorProvider;

  private final a_2<VideoInteractor> videoInteractorProvider;

  private final a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  private final a_2<Boolean> spoilerDismissedProvider;

  private final a_2<Integer> assetIdProvider;

  private final a_2<Integer> maxpertIdProvider;

  public ReviewDetailPagePresenter_Factory(a_2<Activity> activityProvider, a_2<ReviewInteractor> reviewInteractorProvider, a_2<VideoInteractor> videoInteractorProvider, a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider, a_2<Boolean> spoilerDismissedProvider, a_2<Integer> assetIdProvider, a_2<Integer> maxpertIdProvider) {
    this.activityProvider = activityProvider;
    this.reviewInteractorProvider = reviewInteractorProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.presenterCallbacksResolverProvider = presenterCallbacksResolverProvider;
    this.spoilerDismissedProvider = spoilerDismissedProvider;
    this.assetIdProvider = assetIdProvider;
    this.maxpertIdProvider = maxpertIdProvider;
  }

  @Override
  public ReviewDetailPagePresenter get() {
    return new ReviewDetailPagePresenter(activityProvider.get(), reviewInteractorProvider.get(), videoInteractorProvider.get(), presenterCallbacksResolverProvider.get(), spoilerDismissedProvider.get(), assetIdProvider.get(), maxpertIdProvider.get());
  }

  public static d<ReviewDetailPagePresenter> create(a_2<Activity> activityProvider, a_2<ReviewInteractor> reviewInteractorProvider, a_2<VideoInteractor> videoInteractorProvider, a_2<PresenterCallbacksResolver> presenterCallbacksResolverProvider, a_2<Boolean> spoilerDismissedProvider, a_2<Integer> assetIdProvider, a_2<Integer> maxpertIdProvider) {
    return new ReviewDetailPagePresenter_Factory(activityProvider, reviewInteractorProvider, videoInteractorProvider, presenterCallbacksResolverProvider, spoilerDismissedProvider, assetIdProvider, maxpertIdProvider);
  }

  public static ReviewDetailPagePresenter newReviewDetailPagePresenter(Activity activity, ReviewInteractor reviewInteractor, VideoInteractor videoInteractor, PresenterCallbacksResolver presenterCallbacksResolver, Boolean spoilerDismissed, Integer assetId, Integer maxpertId) {
    return new ReviewDetailPagePresenter(activity, reviewInteractor, videoInteractor, presenterCallbacksResolver, spoilerDismissed, assetId, maxpertId);
  }
}

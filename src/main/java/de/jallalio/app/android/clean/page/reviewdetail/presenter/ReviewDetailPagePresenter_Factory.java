/*
 * Holds one provider per constructor argument of ReviewDetailPagePresenter and reads all seven on
 * every get(). Each call therefore builds a new presenter from the current values, and nothing is
 * cached here. create() wraps providers in a factory, and newReviewDetailPagePresenter builds a
 * presenter directly from plain values.
 */
package de.jallalio.app.android.clean.page.reviewdetail.presenter;

import dagger.internal.Factory;

import android.app.Activity;
import de.jallalio.app.android.clean.common.mvp.PresenterCallbacksResolver;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.interactors.ReviewInteractor;

import javax.inject.Provider;

/**
 * Each get() builds a new ReviewDetailPagePresenter; the ids and the spoiler flag come from the component builder.
 */
public final class ReviewDetailPagePresenter_Factory implements Factory<ReviewDetailPagePresenter> {
  private final Provider<Activity> activityProvider;

  private final Provider<ReviewInteractor> reviewInteractorProvider;

  private final Provider<VideoInteractor> videoInteractorProvider;

  private final Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider;

  private final Provider<Boolean> spoilerDismissedProvider;

  private final Provider<Integer> assetIdProvider;

  private final Provider<Integer> maxpertIdProvider;

  public ReviewDetailPagePresenter_Factory(Provider<Activity> activityProvider, Provider<ReviewInteractor> reviewInteractorProvider, Provider<VideoInteractor> videoInteractorProvider, Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider, Provider<Boolean> spoilerDismissedProvider, Provider<Integer> assetIdProvider, Provider<Integer> maxpertIdProvider) {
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
    // The argument order must match the constructor: activity, review interactor, video
    // interactor, resolver, spoiler flag, asset id, maxpert id. The constructor unboxes the last
    // three, so a provider that returns null throws a NullPointerException there.
    return new ReviewDetailPagePresenter(activityProvider.get(), reviewInteractorProvider.get(), videoInteractorProvider.get(), presenterCallbacksResolverProvider.get(), spoilerDismissedProvider.get(), assetIdProvider.get(), maxpertIdProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static Factory<ReviewDetailPagePresenter> create(Provider<Activity> activityProvider, Provider<ReviewInteractor> reviewInteractorProvider, Provider<VideoInteractor> videoInteractorProvider, Provider<PresenterCallbacksResolver> presenterCallbacksResolverProvider, Provider<Boolean> spoilerDismissedProvider, Provider<Integer> assetIdProvider, Provider<Integer> maxpertIdProvider) {
    return new ReviewDetailPagePresenter_Factory(activityProvider, reviewInteractorProvider, videoInteractorProvider, presenterCallbacksResolverProvider, spoilerDismissedProvider, assetIdProvider, maxpertIdProvider);
  }

  /**
   * Skips the providers, but the constructor still registers the presenter with the given
   * resolver.
   */
  public static ReviewDetailPagePresenter newReviewDetailPagePresenter(Activity activity, ReviewInteractor reviewInteractor, VideoInteractor videoInteractor, PresenterCallbacksResolver presenterCallbacksResolver, Boolean spoilerDismissed, Integer assetId, Integer maxpertId) {
    return new ReviewDetailPagePresenter(activity, reviewInteractor, videoInteractor, presenterCallbacksResolver, spoilerDismissed, assetId, maxpertId);
  }
}

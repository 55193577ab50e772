package de.jallalio.app.android.clean.module.c3d_collectionreview;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.a.a_2;

/**
 * Builds a new presenter on every get(). Nothing is cached here.
 */
public final class C3d_CollectionReviewPresenter_Factory implements d<C3d_CollectionReviewPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<MaxpertReviewPresenter> reviewPresenterProvider;

  private final a_2<AssetSideScrollerPresenter> sideScrollerPresenterProvider;

  private final a_2<VideoInteractor> videoInteractorProvider;

  public C3d_CollectionReviewPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<MaxpertReviewPresenter> reviewPresenterProvider,
      a_2<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      a_2<VideoInteractor> videoInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.reviewPresenterProvider = reviewPresenterProvider;
    this.sideScrollerPresenterProvider = sideScrollerPresenterProvider;
    this.videoInteractorProvider = videoInteractorProvider;
  }

  @Override
  public C3d_CollectionReviewPresenter get() {
    // Each provider is queried on every call. Argument order must match the presenter constructor:
    // navigation, review, side scroller, video.
    return new C3d_CollectionReviewPresenter(
        navigationManagerProvider.get(),
        reviewPresenterProvider.get(),
        sideScrollerPresenterProvider.get(),
        videoInteractorProvider.get());
  }

  /**
   * Static creation helper, equivalent to calling the constructor with the same four providers.
   */
  public static d<C3d_CollectionReviewPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<MaxpertReviewPresenter> reviewPresenterProvider,
      a_2<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      a_2<VideoInteractor> videoInteractorProvider) {
    return new C3d_CollectionReviewPresenter_Factory(
        navigationManagerProvider,
        reviewPresenterProvider,
        sideScrollerPresenterProvider,
        videoInteractorProvider);
  }
}

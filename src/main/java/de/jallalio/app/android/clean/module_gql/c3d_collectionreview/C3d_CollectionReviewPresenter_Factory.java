package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.a.a_2;

/**
 * Each get() builds a new presenter and pulls every dependency from its a_2 field at that moment;
 * nothing is cached here.
 */
public final class C3d_CollectionReviewPresenter_Factory implements d<C3d_CollectionReviewPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;
  private final a_2<MaxpertReviewPresenter> reviewPresenterProvider;
  private final a_2<AssetSideScrollerPresenter> sideScrollerPresenterProvider;
  private final a_2<VideoInteractor> videoInteractorProvider;

  public C3d_CollectionReviewPresenter_Factory(a_2<NavigationManager> navigationManagerProvider,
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
    // The argument order must match the presenter constructor: navigation, maxpert review, side
    // scroller, video.
    return new C3d_CollectionReviewPresenter(
        navigationManagerProvider.get(),
        reviewPresenterProvider.get(),
        sideScrollerPresenterProvider.get(),
        videoInteractorProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static d<C3d_CollectionReviewPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<MaxpertReviewPresenter> reviewPresenterProvider,
      a_2<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      a_2<VideoInteractor> videoInteractorProvider) {
    return new C3d_CollectionReviewPresenter_Factory(navigationManagerProvider, reviewPresenterProvider, sideScrollerPresenterProvider, videoInteractorProvider);
  }
}

/*
 * Supplies C3d_CollectionReviewPresenter instances to the dagger graph from four providers, one
 * for each constructor parameter. The static create method and the public constructor are two
 * equivalent ways to obtain the factory. get() hands the providers' values to the presenter in its
 * constructor order: navigation manager, review presenter, side scroller presenter, video
 * interactor.
 */
package de.jallalio.app.android.clean.module_gql.c3d_collectionreview;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module_gql.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.inject.Provider;

/**
 * Each get() builds a new presenter and pulls every dependency from its Provider field at that moment;
 * nothing is cached here.
 */
public final class C3d_CollectionReviewPresenter_Factory implements Factory<C3d_CollectionReviewPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;
  /**
   * Feeds the presenter's maxpertReviewPresenter argument, despite the shorter field name.
   */
  private final Provider<MaxpertReviewPresenter> reviewPresenterProvider;
  private final Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider;
  private final Provider<VideoInteractor> videoInteractorProvider;

  public C3d_CollectionReviewPresenter_Factory(Provider<NavigationManager> navigationManagerProvider,
      Provider<MaxpertReviewPresenter> reviewPresenterProvider,
      Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.reviewPresenterProvider = reviewPresenterProvider;
    this.sideScrollerPresenterProvider = sideScrollerPresenterProvider;
    this.videoInteractorProvider = videoInteractorProvider;
  }

  /**
   * If a provider returns a new object on each call, every presenter built here gets its own child
   * presenters and interactor. If a provider returns a scoped object, several presenters end up
   * sharing it.
   */
  @Override
  public C3d_CollectionReviewPresenter get() {
    return new C3d_CollectionReviewPresenter(
        navigationManagerProvider.get(),
        reviewPresenterProvider.get(),
        sideScrollerPresenterProvider.get(),
        videoInteractorProvider.get());
  }

  /**
   * Returns the Factory interface type, so callers do not depend on this concrete class.
   */
  public static Factory<C3d_CollectionReviewPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaxpertReviewPresenter> reviewPresenterProvider,
      Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    return new C3d_CollectionReviewPresenter_Factory(navigationManagerProvider, reviewPresenterProvider, sideScrollerPresenterProvider, videoInteractorProvider);
  }
}

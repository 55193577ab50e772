/*
 * Builds C3d_CollectionReviewPresenter instances for Dagger from four javax.inject providers, one
 * for each constructor argument. The providers are stored at construction and queried only in
 * get(). Each get() call asks every provider for a value, in constructor order, and returns a new
 * presenter. Whether those dependencies are shared between presenters depends on the providers.
 * create() is a static shortcut that wraps the same four providers in a new factory.
 */
package de.jallalio.app.android.clean.module.c3d_collectionreview;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.module.box.maxpertreview.MaxpertReviewPresenter;
import de.jallalio.app.android.clean.module.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.inject.Provider;

public final class C3d_CollectionReviewPresenter_Factory implements Factory<C3d_CollectionReviewPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<MaxpertReviewPresenter> reviewPresenterProvider;

  private final Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider;

  private final Provider<VideoInteractor> videoInteractorProvider;

  public C3d_CollectionReviewPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaxpertReviewPresenter> reviewPresenterProvider,
      Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.reviewPresenterProvider = reviewPresenterProvider;
    this.sideScrollerPresenterProvider = sideScrollerPresenterProvider;
    this.videoInteractorProvider = videoInteractorProvider;
  }

  @Override
  public C3d_CollectionReviewPresenter get() {
    // Nothing is cached here: two get() calls produce two presenters, each wired with whatever the
    // providers return at that moment.
    return new C3d_CollectionReviewPresenter(
        navigationManagerProvider.get(),
        reviewPresenterProvider.get(),
        sideScrollerPresenterProvider.get(),
        videoInteractorProvider.get());
  }

  /**
   * Same as calling the constructor, but the return type is the Factory interface, so callers see
   * only get().
   */
  public static Factory<C3d_CollectionReviewPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<MaxpertReviewPresenter> reviewPresenterProvider,
      Provider<AssetSideScrollerPresenter> sideScrollerPresenterProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    return new C3d_CollectionReviewPresenter_Factory(
        navigationManagerProvider,
        reviewPresenterProvider,
        sideScrollerPresenterProvider,
        videoInteractorProvider);
  }
}

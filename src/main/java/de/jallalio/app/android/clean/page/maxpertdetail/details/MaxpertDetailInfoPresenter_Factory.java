/*
 * Dagger factory that builds a MaxpertDetailInfoPresenter on each get, pulling a NavigationManager
 * and a VideoInteractor from their providers at that moment; create only wraps the two providers
 * without building anything.
 */
package de.jallalio.app.android.clean.page.maxpertdetail.details;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;

import javax.inject.Provider;

/**
 * A factory for {@link MaxpertDetailInfoPresenter}.
 */
public final class MaxpertDetailInfoPresenter_Factory implements Factory<MaxpertDetailInfoPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<VideoInteractor> videoInteractorProvider;

  public MaxpertDetailInfoPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.videoInteractorProvider = videoInteractorProvider;
  }

  @Override
  public MaxpertDetailInfoPresenter get() {
    // Each get calls both providers again, so every presenter receives whatever instances those
    // bindings supply per request; the component factory relies on this to obtain a presenter per
    // component.
    return new MaxpertDetailInfoPresenter(
        navigationManagerProvider.get(), videoInteractorProvider.get());
  }

  /** Create a factory for {@link MaxpertDetailInfoPresenter}. */
  public static Factory<MaxpertDetailInfoPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<VideoInteractor> videoInteractorProvider) {
    return new MaxpertDetailInfoPresenter_Factory(navigationManagerProvider, videoInteractorProvider);
  }
}

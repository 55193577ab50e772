package de.jallalio.app.android.clean.page.maxpertdetail.details;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;

import javax.a.a_2;

/**
 * A factory for {@link MaxpertDetailInfoPresenter}.
 */
public final class MaxpertDetailInfoPresenter_Factory implements d<MaxpertDetailInfoPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<VideoInteractor> videoInteractorProvider;

  public MaxpertDetailInfoPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<VideoInteractor> videoInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.videoInteractorProvider = videoInteractorProvider;
  }

  @Override
  public MaxpertDetailInfoPresenter get() {
    // Calls each provider once per get(), in constructor order: navigation manager first, then
    // video interactor.
    return new MaxpertDetailInfoPresenter(
        navigationManagerProvider.get(), videoInteractorProvider.get());
  }

  /** Create a factory for {@link MaxpertDetailInfoPresenter}. */
  public static d<MaxpertDetailInfoPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<VideoInteractor> videoInteractorProvider) {
    // Only wraps the providers; none of them is called until get().
    return new MaxpertDetailInfoPresenter_Factory(navigationManagerProvider, videoInteractorProvider);
  }
}

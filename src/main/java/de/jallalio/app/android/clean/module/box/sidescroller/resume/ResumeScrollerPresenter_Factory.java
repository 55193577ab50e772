package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

/**
 * Builds a new presenter on every get call, reading both providers each time. create is the static
 * entry point and takes the same providers.
 */
public final class ResumeScrollerPresenter_Factory implements d<ResumeScrollerPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  public ResumeScrollerPresenter_Factory(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public ResumeScrollerPresenter get() {
    return new ResumeScrollerPresenter(
        navigationManagerProvider.get(), assetInteractorProvider.get());
  }

  public static d<ResumeScrollerPresenter> create(
      a_2<NavigationManager> navigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider) {

    return new ResumeScrollerPresenter_Factory(navigationManagerProvider, assetInteractorProvider);
  }
}

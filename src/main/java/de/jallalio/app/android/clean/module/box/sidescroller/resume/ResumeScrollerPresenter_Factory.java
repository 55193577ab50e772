/*
 * Builds ResumeScrollerPresenter instances for dependency injection. Each get() pulls a
 * NavigationManager and an AssetInteractor from their providers and constructs a new presenter, so
 * no presenter is shared between calls.
 */
package de.jallalio.app.android.clean.module.box.sidescroller.resume;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class ResumeScrollerPresenter_Factory implements Factory<ResumeScrollerPresenter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  public ResumeScrollerPresenter_Factory(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public ResumeScrollerPresenter get() {
    return new ResumeScrollerPresenter(
        navigationManagerProvider.get(), assetInteractorProvider.get());
  }

  /**
   * Only wraps the two providers; nothing is resolved until get() is called.
   */
  public static Factory<ResumeScrollerPresenter> create(
      Provider<NavigationManager> navigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider) {

    return new ResumeScrollerPresenter_Factory(navigationManagerProvider, assetInteractorProvider);
  }
}

/*
 * Factory whose get() builds a new C7d_CoverLanePresenter on every call, using the current values
 * of its two providers. create is a static way to build the factory from those providers.
 */
package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.inject.Provider;

public final class C7d_CoverLanePresenter_Factory implements Factory<C7d_CoverLanePresenter> {
  private final Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

  private final Provider<NavigationManager> navigationManagerProvider;

  public C7d_CoverLanePresenter_Factory(
      Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    this.assetSideScrollerPresenterProvider = assetSideScrollerPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C7d_CoverLanePresenter get() {
    // Arguments follow the constructor order, side-scroller presenter first. Each call draws a new
    // value from assetSideScrollerPresenterProvider, so whether presenters share a side-scroller
    // presenter depends on that provider.
    return new C7d_CoverLanePresenter(
        assetSideScrollerPresenterProvider.get(), navigationManagerProvider.get());
  }

  public static Factory<C7d_CoverLanePresenter> create(
      Provider<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider,
      Provider<NavigationManager> navigationManagerProvider) {
    return new C7d_CoverLanePresenter_Factory(
        assetSideScrollerPresenterProvider, navigationManagerProvider);
  }
}

package de.jallalio.app.android.clean.module_gql.objectivecollection.c7d_coverlane;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.AssetSideScrollerPresenter;

import javax.a.a_2;

/**
 * Creates a fresh presenter on each get() and pulls both dependencies from their providers at that
 * moment. The constructor order is side scroller presenter first, then navigation manager.
 */
public final class C7d_CoverLanePresenter_Factory implements d<C7d_CoverLanePresenter> {
  private final a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  public C7d_CoverLanePresenter_Factory(
      a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    this.assetSideScrollerPresenterProvider = assetSideScrollerPresenterProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public C7d_CoverLanePresenter get() {
    return new C7d_CoverLanePresenter(
        assetSideScrollerPresenterProvider.get(), navigationManagerProvider.get());
  }

  public static d<C7d_CoverLanePresenter> create(
      a_2<AssetSideScrollerPresenter> assetSideScrollerPresenterProvider,
      a_2<NavigationManager> navigationManagerProvider) {
    return new C7d_CoverLanePresenter_Factory(
        assetSideScrollerPresenterProvider, navigationManagerProvider);
  }
}

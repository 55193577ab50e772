package de.jallalio.app.android.clean.module.box.sidescroller.assets;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

public final class AssetSideScrollerPresenter_Factory implements d<AssetSideScrollerPresenter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  public AssetSideScrollerPresenter_Factory(a_2<NavigationManager> navigationManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetSideScrollerPresenter get() {
    return new AssetSideScrollerPresenter(navigationManagerProvider.get());
  }

  public static d<AssetSideScrollerPresenter> create(a_2<NavigationManager> navigationManagerProvider) {
    return new AssetSideScrollerPresenter_Factory(navigationManagerProvider);
  }
}

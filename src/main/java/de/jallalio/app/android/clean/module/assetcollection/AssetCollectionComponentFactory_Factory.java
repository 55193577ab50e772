package de.jallalio.app.android.clean.module.assetcollection;

import a.a.d;

import javax.a.a_2;

public final class AssetCollectionComponentFactory_Factory implements d<AssetCollectionComponentFactory> {
  private final a_2<AssetCollectionPresenter> presenterProvider;

  public AssetCollectionComponentFactory_Factory(a_2<AssetCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetCollectionComponentFactory get() {
    // Each call builds a new AssetCollectionComponentFactory. The provider itself is passed on,
    // not a value taken from it.
    return new AssetCollectionComponentFactory(presenterProvider);
  }

  public static d<AssetCollectionComponentFactory> create(a_2<AssetCollectionPresenter> presenterProvider) {
    return new AssetCollectionComponentFactory_Factory(presenterProvider);
  }
}

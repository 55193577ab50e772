/*
 * Dagger factory that builds an AssetCollectionComponentFactory around the presenter provider.
 */
package de.jallalio.app.android.clean.module.assetcollection;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AssetCollectionComponentFactory_Factory implements Factory<AssetCollectionComponentFactory> {
  private final Provider<AssetCollectionPresenter> presenterProvider;

  public AssetCollectionComponentFactory_Factory(Provider<AssetCollectionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AssetCollectionComponentFactory get() {
    // The provider itself is passed on, not a presenter. This lets the component factory get a
    // presenter on each createPresenter call.
    return new AssetCollectionComponentFactory(presenterProvider);
  }

  public static Factory<AssetCollectionComponentFactory> create(Provider<AssetCollectionPresenter> presenterProvider) {
    return new AssetCollectionComponentFactory_Factory(presenterProvider);
  }
}

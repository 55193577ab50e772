package de.jallalio.app.android.clean.module.assetcollection;

import a.a.c_2;
import a.a.d;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Each get() builds a new AssetCollectionPresenter.
 */
public final class AssetCollectionPresenter_Factory implements d<AssetCollectionPresenter> {
  private final a_2<j> glideProvider;

  private final a_2<NavigationManager> navigationManagerProvider;

  public AssetCollectionPresenter_Factory(
      a_2<j> glideProvider, a_2<NavigationManager> navigationManagerProvider) {
    this.glideProvider = glideProvider;
    this.navigationManagerProvider = navigationManagerProvider;
  }

  @Override
  public AssetCollectionPresenter get() {
    // The navigation manager is read from its provider here, once per presenter. The glide
    // provider is passed through c_2.b.
    return new AssetCollectionPresenter(c_2.b(glideProvider), navigationManagerProvider.get());
  }

  public static d<AssetCollectionPresenter> create(
      a_2<j> glideProvider, a_2<NavigationManager> navigationManagerProvider) {
    return new AssetCollectionPresenter_Factory(glideProvider, navigationManagerProvider);
  }
}

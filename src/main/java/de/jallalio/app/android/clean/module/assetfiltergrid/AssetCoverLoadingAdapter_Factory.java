package de.jallalio.app.android.clean.module.assetfiltergrid;

import a.a.d;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.a.a_2;

/**
 * Each get() builds a new adapter from the navigation manager and request manager providers.
 */
public final class AssetCoverLoadingAdapter_Factory implements d<AssetCoverLoadingAdapter> {
  private final a_2<NavigationManager> navigationManagerProvider;

  private final a_2<j> requestManagerProvider;

  public AssetCoverLoadingAdapter_Factory(
      a_2<NavigationManager> navigationManagerProvider, a_2<j> requestManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AssetCoverLoadingAdapter get() {
    return new AssetCoverLoadingAdapter(navigationManagerProvider.get(), requestManagerProvider.get());
  }

  public static d<AssetCoverLoadingAdapter> create(
      a_2<NavigationManager> navigationManagerProvider, a_2<j> requestManagerProvider) {
    return new AssetCoverLoadingAdapter_Factory(navigationManagerProvider, requestManagerProvider);
  }

  /**
   * Builds an adapter from values already at hand, without going through the providers.
   */
  public static AssetCoverLoadingAdapter newAssetCoverLoadingAdapter(NavigationManager navigationManager, j requestManager) {
    return new AssetCoverLoadingAdapter(navigationManager, requestManager);
  }
}

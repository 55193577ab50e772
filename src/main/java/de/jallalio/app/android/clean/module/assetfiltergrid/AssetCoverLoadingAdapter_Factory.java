/*
 * Dagger factory for AssetCoverLoadingAdapter. It holds providers for the navigation manager and
 * for the object stored as mGlide. get resolves both and builds a new adapter, while
 * newAssetCoverLoadingAdapter builds one from values the caller already has.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import dagger.internal.Factory;

import com.bumptech.glide.j;

import de.jallalio.app.android.clean.common.navigation.NavigationManager;

import javax.inject.Provider;

public final class AssetCoverLoadingAdapter_Factory implements Factory<AssetCoverLoadingAdapter> {
  private final Provider<NavigationManager> navigationManagerProvider;

  private final Provider<j> requestManagerProvider;

  public AssetCoverLoadingAdapter_Factory(
      Provider<NavigationManager> navigationManagerProvider, Provider<j> requestManagerProvider) {
    this.navigationManagerProvider = navigationManagerProvider;
    this.requestManagerProvider = requestManagerProvider;
  }

  @Override
  public AssetCoverLoadingAdapter get() {
    // Both providers are read on each get call, so every adapter is built from freshly resolved
    // values.
    return new AssetCoverLoadingAdapter(navigationManagerProvider.get(), requestManagerProvider.get());
  }

  public static Factory<AssetCoverLoadingAdapter> create(
      Provider<NavigationManager> navigationManagerProvider, Provider<j> requestManagerProvider) {
    return new AssetCoverLoadingAdapter_Factory(navigationManagerProvider, requestManagerProvider);
  }

  /**
   * Builds an adapter directly from the given values, without going through the providers.
   */
  public static AssetCoverLoadingAdapter newAssetCoverLoadingAdapter(NavigationManager navigationManager, j requestManager) {
    return new AssetCoverLoadingAdapter(navigationManager, requestManager);
  }
}

/*
 * Dagger factory for AssetGridAdapter: it holds providers for the request manager and the click
 * listener and builds an adapter from their current values on each get(). The static create and
 * newAssetGridAdapter methods build the factory, or the adapter directly, without going through
 * get().
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import dagger.internal.Factory;

import com.bumptech.glide.j;

import javax.inject.Provider;

public final class AssetGridAdapter_Factory implements Factory<AssetGridAdapter> {
  private final Provider<j> requestManagerProvider;

  private final Provider<AssetClickListener> assetClickListenerProvider;

  public AssetGridAdapter_Factory(
      Provider<j> requestManagerProvider,
      Provider<AssetClickListener> assetClickListenerProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.assetClickListenerProvider = assetClickListenerProvider;
  }

  @Override
  public AssetGridAdapter get() {
    // No instance is kept here, so two get() calls return two adapters.
    return new AssetGridAdapter(requestManagerProvider.get(), assetClickListenerProvider.get());
  }

  public static Factory<AssetGridAdapter> create(
      Provider<j> requestManagerProvider,
      Provider<AssetClickListener> assetClickListenerProvider) {
    return new AssetGridAdapter_Factory(requestManagerProvider, assetClickListenerProvider);
  }

  public static AssetGridAdapter newAssetGridAdapter(j requestManager, AssetClickListener assetClickListener) {
    return new AssetGridAdapter(requestManager, assetClickListener);
  }
}

package de.jallalio.app.android.clean.module_gql.assetgrid;

import a.a.d;

import com.bumptech.glide.j;

import javax.a.a_2;

/**
 * Builds AssetGridAdapter from providers. Every get() constructs a new adapter and reads both
 * providers again.
 */
public final class AssetGridAdapter_Factory implements d<AssetGridAdapter> {
  private final a_2<j> requestManagerProvider;

  private final a_2<AssetClickListener> assetClickListenerProvider;

  public AssetGridAdapter_Factory(
      a_2<j> requestManagerProvider,
      a_2<AssetClickListener> assetClickListenerProvider) {
    this.requestManagerProvider = requestManagerProvider;
    this.assetClickListenerProvider = assetClickListenerProvider;
  }

  @Override
  public AssetGridAdapter get() {
    return new AssetGridAdapter(requestManagerProvider.get(), assetClickListenerProvider.get());
  }

  public static d<AssetGridAdapter> create(
      a_2<j> requestManagerProvider,
      a_2<AssetClickListener> assetClickListenerProvider) {
    return new AssetGridAdapter_Factory(requestManagerProvider, assetClickListenerProvider);
  }

  /**
   * Builds an adapter directly from instances, without going through providers.
   */
  public static AssetGridAdapter newAssetGridAdapter(j requestManager, AssetClickListener assetClickListener) {
    return new AssetGridAdapter(requestManager, assetClickListener);
  }
}

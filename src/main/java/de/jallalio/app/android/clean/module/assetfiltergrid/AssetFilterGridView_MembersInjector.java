package de.jallalio.app.android.clean.module.assetfiltergrid;

import a.b_2;

import javax.a.a_2;

/**
 * Injects only the mAdapter field; the value from mAdapterProvider is cast to
 * AssetCoverLoadingAdapter on assignment.
 */
public final class AssetFilterGridView_MembersInjector implements b_2<AssetFilterGridView> {
  private final a_2<AssetCoverLoadingAdapter> mAdapterProvider;

  public AssetFilterGridView_MembersInjector(a_2<AssetCoverLoadingAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static b_2<AssetFilterGridView> create(a_2<AssetCoverLoadingAdapter> mAdapterProvider) {
    return new AssetFilterGridView_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(AssetFilterGridView instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * Takes Object and casts, so passing anything other than an AssetCoverLoadingAdapter throws
   * ClassCastException here.
   */
  public static void injectMAdapter(AssetFilterGridView instance, Object mAdapter) {
    instance.mAdapter = (AssetCoverLoadingAdapter) mAdapter;
  }
}

/*
 * Dagger members injector that fills the adapter field of an AssetFilterGridView. Each
 * injectMembers call asks the provider for a value and hands it to the static injectMAdapter,
 * which does the assignment.
 */
package de.jallalio.app.android.clean.module.assetfiltergrid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetFilterGridView_MembersInjector implements MembersInjector<AssetFilterGridView> {
  private final Provider<AssetCoverLoadingAdapter> mAdapterProvider;

  public AssetFilterGridView_MembersInjector(Provider<AssetCoverLoadingAdapter> mAdapterProvider) {
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AssetFilterGridView> create(Provider<AssetCoverLoadingAdapter> mAdapterProvider) {
    return new AssetFilterGridView_MembersInjector(mAdapterProvider);
  }

  @Override
  public void injectMembers(AssetFilterGridView instance) {
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * The value arrives as Object and is cast here, so anything that is not an
   * AssetCoverLoadingAdapter fails with ClassCastException.
   */
  public static void injectMAdapter(AssetFilterGridView instance, Object mAdapter) {
    instance.mAdapter = (AssetCoverLoadingAdapter) mAdapter;
  }
}

/*
 * Fills AssetGridView's two injected fields from providers, the adapter first and then the
 * presenter; the static helpers set one field directly on an existing instance.
 */
package de.jallalio.app.android.clean.module_gql.assetgrid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssetGridView_MembersInjector implements MembersInjector<AssetGridView> {
  private final Provider<AssetGridAdapter> adapterProvider;

  private final Provider<AssetGridContract.ViewPresenter> presenterProvider;

  public AssetGridView_MembersInjector(
      Provider<AssetGridAdapter> adapterProvider,
      Provider<AssetGridContract.ViewPresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AssetGridView> create(
      Provider<AssetGridAdapter> adapterProvider,
      Provider<AssetGridContract.ViewPresenter> presenterProvider) {
    return new AssetGridView_MembersInjector(adapterProvider, presenterProvider);
  }

  /**
   * Resolves both providers again on each call, so every injected view receives whatever the
   * providers return at that moment.
   */
  @Override
  public void injectMembers(AssetGridView instance) {
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which only code in the view's package can do.
   */
  public static void injectAdapter(AssetGridView instance, Object adapter) {
    instance.adapter = (AssetGridAdapter) adapter;
  }

  public static void injectPresenter(
      AssetGridView instance, AssetGridContract.ViewPresenter presenter) {
    instance.presenter = presenter;
  }
}

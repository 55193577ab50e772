/*
 * Dagger member injector for the order-process dialog. It keeps one provider and, on
 * injectMembers, writes the provider's value into the package-visible assetInteractor field. The
 * static injectAssetInteractor sets that field without needing an instance of this injector.
 */
package de.jallalio.app.android.videoorderprocess;

import dagger.MembersInjector;

import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class MxdFragmentVideoOrderProcessDialog_MembersInjector implements
    MembersInjector<MxdFragmentVideoOrderProcessDialog> {
  private final Provider<AssetInteractor> assetInteractorProvider;

  public MxdFragmentVideoOrderProcessDialog_MembersInjector(
      Provider<AssetInteractor> assetInteractorProvider) {
    this.assetInteractorProvider = assetInteractorProvider;
  }

  public static MembersInjector<MxdFragmentVideoOrderProcessDialog> create(
      Provider<AssetInteractor> assetInteractorProvider) {
    return new MxdFragmentVideoOrderProcessDialog_MembersInjector(assetInteractorProvider);
  }

  @Override
  public void injectMembers(MxdFragmentVideoOrderProcessDialog instance) {
    injectAssetInteractor(instance, assetInteractorProvider.get());
  }

  public static void injectAssetInteractor(MxdFragmentVideoOrderProcessDialog instance,
      AssetInteractor assetInteractor) {
    instance.assetInteractor = assetInteractor;
  }
}

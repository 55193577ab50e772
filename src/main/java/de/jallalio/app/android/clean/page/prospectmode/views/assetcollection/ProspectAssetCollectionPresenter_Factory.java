package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import a.a.d;

import android.content.res.Resources;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.a.a_2;

public final class ProspectAssetCollectionPresenter_Factory implements d<ProspectAssetCollectionPresenter> {
  private final a_2<AssetInteractor> assetInteractorProvider;

  private final a_2<ConnectivityInteractor> connectivityInteractorProvider;

  private final a_2<Resources> resourcesProvider;

  public ProspectAssetCollectionPresenter_Factory(a_2<AssetInteractor> assetInteractorProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<Resources> resourcesProvider) {
    this.assetInteractorProvider = assetInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProspectAssetCollectionPresenter get() {
    // Argument order must match the presenter constructor: asset interactor, connectivity
    // interactor, resources.
    return new ProspectAssetCollectionPresenter(assetInteractorProvider.get(), connectivityInteractorProvider.get(), resourcesProvider.get());
  }

  public static d<ProspectAssetCollectionPresenter> create(
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<ConnectivityInteractor> connectivityInteractorProvider,
      a_2<Resources> resourcesProvider) {
    // Same as calling the constructor directly, and no argument is checked.
    return new ProspectAssetCollectionPresenter_Factory(assetInteractorProvider, connectivityInteractorProvider, resourcesProvider);
  }
}

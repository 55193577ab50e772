/*
 * Builds ProspectAssetCollectionPresenter instances for dagger by pulling an AssetInteractor, a
 * ConnectivityInteractor and Resources from three providers. Each get() call asks every provider
 * again and constructs a new presenter; any reuse across calls depends on how the factory is used,
 * not on this code.
 */
package de.jallalio.app.android.clean.page.prospectmode.views.assetcollection;

import dagger.internal.Factory;

import android.content.res.Resources;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.interactors.connectivity.ConnectivityInteractor;

import javax.inject.Provider;

public final class ProspectAssetCollectionPresenter_Factory implements Factory<ProspectAssetCollectionPresenter> {
  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<ConnectivityInteractor> connectivityInteractorProvider;

  private final Provider<Resources> resourcesProvider;

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public ProspectAssetCollectionPresenter_Factory(Provider<AssetInteractor> assetInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<Resources> resourcesProvider) {
    this.assetInteractorProvider = assetInteractorProvider;
    this.connectivityInteractorProvider = connectivityInteractorProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ProspectAssetCollectionPresenter get() {
    // Argument order must match the presenter constructor: assets, connectivity, resources.
    return new ProspectAssetCollectionPresenter(assetInteractorProvider.get(), connectivityInteractorProvider.get(), resourcesProvider.get());
  }

  /**
   * Static shortcut that returns the same result as calling the constructor directly.
   */
  public static Factory<ProspectAssetCollectionPresenter> create(
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<ConnectivityInteractor> connectivityInteractorProvider,
      Provider<Resources> resourcesProvider) {
    return new ProspectAssetCollectionPresenter_Factory(assetInteractorProvider, connectivityInteractorProvider, resourcesProvider);
  }
}

/*
 * Builds C1a_TeaserItemPresenter instances from six providers, one for each constructor argument
 * in the same order. Each get() asks every provider for a fresh value and returns a new presenter,
 * so nothing is cached here. The static create() builds the factory from the same six providers.
 */
package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.inject.Provider;

public final class C1a_TeaserItemPresenter_Factory implements Factory<C1a_TeaserItemPresenter> {
  private final Provider<AssetNavigationManager> assetNavigationManagerProvider;
  private final Provider<AssetInteractor> assetInteractorProvider;
  private final Provider<StreamInteractor> streamInteractorProvider;
  private final Provider<VideoInteractor> videoInteractorProvider;
  private final Provider<FavouriteAssetRegistry> assetRegistryProvider;
  /**
   * Supplies the tablet flag as a boxed Boolean. It is unboxed when passed to the constructor, so
   * a null value would throw NullPointerException inside get().
   */
  private final Provider<Boolean> isTabletScreenSizeProvider;

  public C1a_TeaserItemPresenter_Factory(
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<VideoInteractor> videoInteractorProvider,
      Provider<FavouriteAssetRegistry> assetRegistryProvider,
      Provider<Boolean> isTabletScreenSizeProvider) {  
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.assetRegistryProvider = assetRegistryProvider;
    this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
  }

  @Override
  public C1a_TeaserItemPresenter get() {  
    // Providers are read in constructor order. A new presenter is built on every call, so callers
    // must not expect to get the same instance back.
    return new C1a_TeaserItemPresenter(assetNavigationManagerProvider.get(), assetInteractorProvider.get(), streamInteractorProvider.get(), videoInteractorProvider.get(), assetRegistryProvider.get(), isTabletScreenSizeProvider.get());
  }

  public static Factory<C1a_TeaserItemPresenter> create(
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<VideoInteractor> videoInteractorProvider,
      Provider<FavouriteAssetRegistry> assetRegistryProvider,
      Provider<Boolean> isTabletScreenSizeProvider) {  
    return new C1a_TeaserItemPresenter_Factory(assetNavigationManagerProvider, assetInteractorProvider, streamInteractorProvider, videoInteractorProvider, assetRegistryProvider, isTabletScreenSizeProvider);
  }
}

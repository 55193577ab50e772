package de.jallalio.app.android.clean.module_gql.c1a_teaser;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.favourite.FavouriteAssetRegistry;
import de.jallalio.app.android.clean.interactor.activity.VideoInteractor;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.interactors.asset.AssetInteractor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter and fetches every dependency from its provider at that moment,
 * not when the factory is constructed.
 */
public final class C1a_TeaserItemPresenter_Factory implements d<C1a_TeaserItemPresenter> {
  private final a_2<AssetNavigationManager> assetNavigationManagerProvider;
  private final a_2<AssetInteractor> assetInteractorProvider;
  private final a_2<StreamInteractor> streamInteractorProvider;
  private final a_2<VideoInteractor> videoInteractorProvider;
  private final a_2<FavouriteAssetRegistry> assetRegistryProvider;
  /**
   * The boxed Boolean is unboxed into the presenter's boolean parameter, so a null value would
   * throw in get().
   */
  private final a_2<Boolean> isTabletScreenSizeProvider;

  public C1a_TeaserItemPresenter_Factory(
      a_2<AssetNavigationManager> assetNavigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<VideoInteractor> videoInteractorProvider,
      a_2<FavouriteAssetRegistry> assetRegistryProvider,
      a_2<Boolean> isTabletScreenSizeProvider) {  
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.videoInteractorProvider = videoInteractorProvider;
    this.assetRegistryProvider = assetRegistryProvider;
    this.isTabletScreenSizeProvider = isTabletScreenSizeProvider;
  }

  @Override
  public C1a_TeaserItemPresenter get() {  
    // Arguments follow the presenter constructor's parameter order.
    return new C1a_TeaserItemPresenter(assetNavigationManagerProvider.get(), assetInteractorProvider.get(), streamInteractorProvider.get(), videoInteractorProvider.get(), assetRegistryProvider.get(), isTabletScreenSizeProvider.get());
  }

  /**
   * Only wraps the providers. None of them is called until get().
   */
  public static d<C1a_TeaserItemPresenter> create(
      a_2<AssetNavigationManager> assetNavigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<VideoInteractor> videoInteractorProvider,
      a_2<FavouriteAssetRegistry> assetRegistryProvider,
      a_2<Boolean> isTabletScreenSizeProvider) {  
    return new C1a_TeaserItemPresenter_Factory(assetNavigationManagerProvider, assetInteractorProvider, streamInteractorProvider, videoInteractorProvider, assetRegistryProvider, isTabletScreenSizeProvider);
  }
}

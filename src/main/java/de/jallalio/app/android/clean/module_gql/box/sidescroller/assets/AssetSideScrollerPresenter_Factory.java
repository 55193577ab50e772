package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import a.a.d;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;

import javax.a.a_2;

/**
 * Each get() builds a new presenter and pulls every dependency from its provider at that moment.
 * Presenters share a dependency only if its provider returns the same instance.
 */
public final class AssetSideScrollerPresenter_Factory implements d<AssetSideScrollerPresenter> {
  private final a_2<AssetNavigationManager> assetNavigationManagerProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  private final a_2<StreamInteractor> streamInteractorProvider;

  private final a_2<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider;

  public AssetSideScrollerPresenter_Factory(
      a_2<AssetNavigationManager> assetNavigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider) {
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.decoratingVisitorProvider = decoratingVisitorProvider;
  }

  @Override
  public AssetSideScrollerPresenter get() {
    return new AssetSideScrollerPresenter(
        assetNavigationManagerProvider.get(),
        assetInteractorProvider.get(),
        streamInteractorProvider.get(),
        decoratingVisitorProvider.get());
  }

  /**
   * Same result as calling the constructor directly.
   */
  public static d<AssetSideScrollerPresenter> create(
      a_2<AssetNavigationManager> assetNavigationManagerProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<StreamInteractor> streamInteractorProvider,
      a_2<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider) {
    return new AssetSideScrollerPresenter_Factory(assetNavigationManagerProvider, assetInteractorProvider, streamInteractorProvider, decoratingVisitorProvider);
  }
}

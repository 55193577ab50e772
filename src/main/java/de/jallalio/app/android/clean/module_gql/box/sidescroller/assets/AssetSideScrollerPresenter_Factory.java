/*
 * Builds AssetSideScrollerPresenter instances for dagger from four providers, one per constructor
 * argument. get asks every provider for a value on each call, so each call yields a new presenter,
 * and any sharing of dependencies is left to the providers.
 */
package de.jallalio.app.android.clean.module_gql.box.sidescroller.assets;

import dagger.internal.Factory;

import de.jallalio.app.android.clean.common.navigation.AssetNavigationManager;
import de.jallalio.app.android.clean.interactor.activity.streaming.StreamInteractor;
import de.jallalio.app.android.clean.module_gql.box.sidescroller.assets.viewmodel.AssetViewModel;
import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.model.decorator.assets.AssetsDecoratingVisitor;

import javax.inject.Provider;

public final class AssetSideScrollerPresenter_Factory implements Factory<AssetSideScrollerPresenter> {
  /**
   * Providers are kept instead of their values so dependencies are resolved at get time, not when
   * the factory is built.
   */
  private final Provider<AssetNavigationManager> assetNavigationManagerProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<StreamInteractor> streamInteractorProvider;

  private final Provider<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider;

  public AssetSideScrollerPresenter_Factory(
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider) {
    this.assetNavigationManagerProvider = assetNavigationManagerProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.streamInteractorProvider = streamInteractorProvider;
    this.decoratingVisitorProvider = decoratingVisitorProvider;
  }

  @Override
  public AssetSideScrollerPresenter get() {
    // Argument order must match the presenter constructor: navigation manager, asset interactor,
    // stream interactor, decorating visitor.
    return new AssetSideScrollerPresenter(
        assetNavigationManagerProvider.get(),
        assetInteractorProvider.get(),
        streamInteractorProvider.get(),
        decoratingVisitorProvider.get());
  }

  /**
   * Static entry point with the same effect as the constructor, typed as the Factory interface.
   */
  public static Factory<AssetSideScrollerPresenter> create(
      Provider<AssetNavigationManager> assetNavigationManagerProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<StreamInteractor> streamInteractorProvider,
      Provider<AssetsDecoratingVisitor<AssetViewModel>> decoratingVisitorProvider) {
    return new AssetSideScrollerPresenter_Factory(assetNavigationManagerProvider, assetInteractorProvider, streamInteractorProvider, decoratingVisitorProvider);
  }
}

/*
 * Builds the load-asset Step for Dagger through the static
 * StepsModule.loadAssetStep$business_vop_steps_prodCompatRelease method. Unlike the
 * companion-based factory for the same step, it holds no module reference. Shared steps data, an
 * AssetInteractor and a VopOrderTypeResolver come from the three providers set in the constructor.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;

import javax.inject.Provider;

public final class StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  /**
   * It is read last in get, after the steps data and asset interactor providers.
   */
  private final Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider;

  /**
   * Only assigns the providers; none of them is called until get.
   */
  public StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider, Provider<AssetInteractor> assetInteractorProvider,
      Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.vopOrderTypeResolverProvider = vopOrderTypeResolverProvider;
  }

  @Override
  public Step get() {
    // Each call fetches all three dependencies in parameter order and calls the static method
    // anew. The Step then goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(StepsModule.loadAssetStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get(), vopOrderTypeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same parameter order as the constructor and returns the new factory typed as
   * Factory<Step>. Each call creates a separate instance.
   */
  public static Factory<Step> create(Provider<SharedStepsData> stepsDataProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    return new StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, assetInteractorProvider, vopOrderTypeResolverProvider);
  }
}

/*
 * Builds the load-asset Step for Dagger by calling
 * loadAssetStep$business_vop_steps_prodCompatRelease on a StepsModule.Companion instance. Shared
 * steps data, an AssetInteractor and a VopOrderTypeResolver are taken from their providers on each
 * get and handed over in that order. The factory itself stores only the module and the providers.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;

import javax.inject.Provider;

public final class StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final StepsModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  private final Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider;

  /**
   * Assigns the four references without calling any provider, so building this factory creates no
   * dependency.
   */
  public StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, Provider<SharedStepsData> stepsDataProvider,
      Provider<AssetInteractor> assetInteractorProvider,
      Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.vopOrderTypeResolverProvider = vopOrderTypeResolverProvider;
  }

  @Override
  public Step get() {
    // Steps data, the asset interactor and the order-type resolver are fetched fresh on every
    // call, in that order, and the Step passes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.loadAssetStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get(), vopOrderTypeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same argument order as the constructor, with the companion first. The result is
   * typed as Factory<Step>, so callers see only the interface.
   */
  public static Factory<Step> create(StepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider, Provider<AssetInteractor> assetInteractorProvider,
      Provider<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    return new StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, assetInteractorProvider, vopOrderTypeResolverProvider);
  }
}

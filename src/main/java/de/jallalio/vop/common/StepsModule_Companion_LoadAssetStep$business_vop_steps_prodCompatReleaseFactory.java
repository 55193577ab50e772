package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;

import javax.a.a_2;

/**
 * Builds the load-asset Step through a StepsModule.Companion instance rather than the static
 * StepsModule method.
 */
public final class StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final StepsModule.Companion module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  private final a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider;

  /**
   * Only keeps references, so none of the three providers is called until get().
   */
  public StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, a_2<SharedStepsData> stepsDataProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.vopOrderTypeResolverProvider = vopOrderTypeResolverProvider;
  }

  @Override
  public Step get() {
    // Steps data, the asset interactor and the order-type resolver are fetched fresh on every
    // call, in that order, and the Step passes through g.a.
    return g.a(module.loadAssetStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get(), vopOrderTypeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(StepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider, a_2<AssetInteractor> assetInteractorProvider,
      a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    return new StepsModule_Companion_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, assetInteractorProvider, vopOrderTypeResolverProvider);
  }
}

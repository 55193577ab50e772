package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.steps.loadasset.VopOrderTypeResolver;

import javax.a.a_2;

/**
 * Builds the load-asset Step by calling the static StepsModule method, so no module instance is
 * stored.
 */
public final class StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  private final a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider;

  public StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<SharedStepsData> stepsDataProvider, a_2<AssetInteractor> assetInteractorProvider,
      a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    // The constructor only stores the providers and calls none of them.
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
    this.vopOrderTypeResolverProvider = vopOrderTypeResolverProvider;
  }

  @Override
  public Step get() {
    // Each call fetches all three dependencies in parameter order and calls the static method
    // anew. The Step then goes through g.a.
    return g.a(StepsModule.loadAssetStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get(), vopOrderTypeResolverProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(a_2<SharedStepsData> stepsDataProvider,
      a_2<AssetInteractor> assetInteractorProvider,
      a_2<VopOrderTypeResolver> vopOrderTypeResolverProvider) {
    return new StepsModule_LoadAssetStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, assetInteractorProvider, vopOrderTypeResolverProvider);
  }
}

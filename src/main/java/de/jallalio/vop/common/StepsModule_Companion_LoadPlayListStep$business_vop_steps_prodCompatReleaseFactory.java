package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;

import javax.a.a_2;

/**
 * Builds the load-playlist Step through a StepsModule.Companion instance and needs just two
 * providers.
 */
public final class StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final StepsModule.Companion module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  public StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, a_2<SharedStepsData> stepsDataProvider,
      a_2<AssetInteractor> assetInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public Step get() {
    // Both providers are asked on every call, stepsDataProvider first. Each call invokes module's
    // method anew before the result goes through g.a.
    return g.a(module.loadPlayListStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(StepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider, a_2<AssetInteractor> assetInteractorProvider) {
    return new StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, assetInteractorProvider);
  }
}

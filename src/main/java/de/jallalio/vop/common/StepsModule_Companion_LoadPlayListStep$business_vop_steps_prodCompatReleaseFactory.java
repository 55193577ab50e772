/*
 * Builds the playlist-loading Step for Dagger by passing shared steps data and an AssetInteractor
 * to loadPlayListStep$business_vop_steps_prodCompatRelease on a StepsModule.Companion instance.
 * Unlike the load-asset companion factory it takes no order-type resolver, so it holds just two
 * providers.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;

import javax.inject.Provider;

public final class StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final StepsModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  /**
   * Stores the companion and both providers as given; none of them is called until get runs.
   */
  public StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, Provider<SharedStepsData> stepsDataProvider,
      Provider<AssetInteractor> assetInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public Step get() {
    // Both providers are asked on every call, stepsDataProvider first. Each call invokes module's
    // method anew before the result goes through Preconditions.checkNotNull.
    return Preconditions.checkNotNull(module.loadPlayListStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's argument order and returns the new instance typed as Factory<Step>.
   */
  public static Factory<Step> create(StepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider, Provider<AssetInteractor> assetInteractorProvider) {
    return new StepsModule_Companion_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, assetInteractorProvider);
  }
}

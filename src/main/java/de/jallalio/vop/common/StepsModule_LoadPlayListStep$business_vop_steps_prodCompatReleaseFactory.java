/*
 * Builds the playlist-loading Step for Dagger through the static
 * StepsModule.loadPlayListStep$business_vop_steps_prodCompatRelease method. It feeds that method
 * shared steps data and an AssetInteractor from the two providers stored at construction. It holds
 * no module instance, which is what sets it apart from the companion-based factory for the same
 * step.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;

import javax.inject.Provider;

public final class StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<AssetInteractor> assetInteractorProvider;

  /**
   * Assigns both providers without calling either.
   */
  public StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider, Provider<AssetInteractor> assetInteractorProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public Step get() {
    // Both providers are asked on every call, stepsDataProvider first. The resulting Step is
    // passed through Preconditions.checkNotNull with the no-null message.
    return Preconditions.checkNotNull(StepsModule.loadPlayListStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor and returns the instance typed as Factory<Step>.
   */
  public static Factory<Step> create(Provider<SharedStepsData> stepsDataProvider,
      Provider<AssetInteractor> assetInteractorProvider) {
    return new StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, assetInteractorProvider);
  }
}

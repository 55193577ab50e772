package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.interactors.asset.AssetInteractor;
import de.jallalio.vop.processor.Step;

import javax.a.a_2;

/**
 * Builds the load-playlist Step through the static StepsModule method. No module instance is kept.
 */
public final class StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<AssetInteractor> assetInteractorProvider;

  public StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<SharedStepsData> stepsDataProvider, a_2<AssetInteractor> assetInteractorProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.assetInteractorProvider = assetInteractorProvider;
  }

  @Override
  public Step get() {
    // Both providers are asked on every call, stepsDataProvider first. The resulting Step is
    // passed through g.a with the no-null message.
    return g.a(StepsModule.loadPlayListStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), assetInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(a_2<SharedStepsData> stepsDataProvider,
      a_2<AssetInteractor> assetInteractorProvider) {
    return new StepsModule_LoadPlayListStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, assetInteractorProvider);
  }
}

/*
 * Builds a Step for Dagger by calling checkAvsPin$business_vop_steps_prodCompatRelease on a
 * StepsModule.Companion instance rather than statically on StepsModule. The companion instance and
 * six providers are fixed in the constructor. get reads each provider, forwards the values
 * unchanged and rejects a null Step. Nothing is stored between calls, so repeated get calls build
 * the Step again from whatever the providers return at that moment.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;

import javax.inject.Provider;

/**
 * Since it implements Factory<Step>, it can be used wherever a Provider of Step is expected. It
 * makes the same call as the static StepsModule factory, but through a companion instance.
 */
public final class StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  /**
   * This is the companion that receives the call in get. It is stored as given, so a null here
   * would show up only as a NullPointerException on the first get, not at construction.
   */
  private final StepsModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  /**
   * Its value is passed as the last argument in get, after the presenter callbacks resolver.
   */
  private final Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider;

  /**
   * Only assigns fields and calls no provider, so creating any dependency waits until get.
   */
  public StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider, Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.vopPresenterCallbacksResolverProvider = vopPresenterCallbacksResolverProvider;
    this.checkAvsPinUiProvider = checkAvsPinUiProvider;
  }

  @Override
  public Step get() {
    // All six providers are asked on every call, left to right, and module's method is called each
    // time. The argument order must match that method's parameter order. The returned Step goes
    // through Preconditions.checkNotNull together with the no-null message.
    return Preconditions.checkNotNull(module.checkAvsPin$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get(), vopPresenterCallbacksResolverProvider.get(), checkAvsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor, with module first and then the providers in the same order. Returns
   * the factory typed as Factory<Step>.
   */
  public static Factory<Step> create(StepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider, Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    return new StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider, vopPresenterCallbacksResolverProvider, checkAvsPinUiProvider);
  }
}

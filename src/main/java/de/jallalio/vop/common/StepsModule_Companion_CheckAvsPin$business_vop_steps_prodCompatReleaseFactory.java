package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;

import javax.a.a_2;

/**
 * Builds the same check-AVS-PIN Step as the static variant, but through a StepsModule.Companion
 * instance that the caller must supply.
 */
public final class StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final StepsModule.Companion module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  private final a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider;

  /**
   * Stores the module and six providers as given. No provider is called here, so every dependency
   * is resolved only when get() runs.
   */
  public StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider, a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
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
    // through g.a together with the no-null message.
    return g.a(module.checkAvsPin$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get(), vopPresenterCallbacksResolverProvider.get(), checkAvsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor, with module first and then the providers in the same order. Returns
   * the factory typed as d<Step>.
   */
  public static d<Step> create(StepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider, a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    return new StepsModule_Companion_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider, vopPresenterCallbacksResolverProvider, checkAvsPinUiProvider);
  }
}

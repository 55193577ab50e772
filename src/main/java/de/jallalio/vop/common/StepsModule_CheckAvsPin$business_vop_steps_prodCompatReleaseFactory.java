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
 * Builds the check-AVS-PIN Step through the static StepsModule method. Unlike the Companion
 * variant, it keeps no module instance.
 */
public final class StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  private final a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider;

  /**
   * Only stores the six providers. None of them is called until get(), so this constructor has no
   * side effects on them.
   */
  public StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(
      a_2<SharedStepsData> stepsDataProvider, a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
    this.vopPresenterCallbacksResolverProvider = vopPresenterCallbacksResolverProvider;
    this.checkAvsPinUiProvider = checkAvsPinUiProvider;
  }

  @Override
  public Step get() {
    // All six dependencies are fetched on every call, left to right in parameter order, and a new
    // call to the static method is made each time. The argument order must keep matching that
    // method's signature. The result goes through g.a with the no-null message.
    return g.a(StepsModule.checkAvsPin$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get(), vopPresenterCallbacksResolverProvider.get(), checkAvsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as d<Step>. Its parameter
   * order matches the constructor's.
   */
  public static d<Step> create(a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider, a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      a_2<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      a_2<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    return new StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider, vopPresenterCallbacksResolverProvider, checkAvsPinUiProvider);
  }
}

/*
 * Builds a Step for Dagger by calling the static
 * StepsModule.checkAvsPin$business_vop_steps_prodCompatRelease method, with no module instance
 * involved. The six providers it holds are set once in the constructor and read only in get. Their
 * values are passed straight through, and a null Step is rejected. Nothing is kept between calls,
 * so whether a Step or its inputs are shared across get calls depends only on what the providers
 * hand back.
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
 * It implements Factory<Step> rather than a narrower type, so it can stand wherever a plain Step
 * is injected. The other Step factories in this package use the same type.
 */
public final class StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  private final Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider;

  /**
   * The provider is typed on the presenter nested in CheckAvsPinUi, so passing a StepUi for
   * another presenter type fails to compile.
   */
  private final Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider;

  /**
   * Stores the providers without calling any of them, so building this factory creates no
   * dependency. The first values are obtained only when get runs.
   */
  public StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider, Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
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
    // method's signature. The result goes through Preconditions.checkNotNull with the no-null message.
    return Preconditions.checkNotNull(StepsModule.checkAvsPin$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get(), vopPresenterCallbacksResolverProvider.get(), checkAvsPinUiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns the factory typed as Factory<Step>. Its parameter
   * order matches the constructor's.
   */
  public static Factory<Step> create(Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider, Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider,
      Provider<VopPresenterCallbacksResolver> vopPresenterCallbacksResolverProvider,
      Provider<StepUi<CheckAvsPinUi.CheckAvsPinPresenter>> checkAvsPinUiProvider) {
    return new StepsModule_CheckAvsPin$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider, vopPresenterCallbacksResolverProvider, checkAvsPinUiProvider);
  }
}

package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * Builds the media-auth Step through a StepsModule.Companion instance. It takes the same first
 * four dependencies as the check-AVS-PIN Step, but no presenter resolver or UI.
 */
public final class StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final StepsModule.Companion module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider, a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // The four providers are asked on every call, left to right, and their order must match
    // module's method signature. The Step then passes through g.a with the no-null message.
    return g.a(module.mediaAuthStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(StepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider, a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

package de.jallalio.vop.common;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * Builds the media-auth Step through the static StepsModule method, so unlike its Companion
 * counterpart no module instance is held.
 */
public final class StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<SharedStepsData> stepsDataProvider, a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    // Only stores the four providers. Nothing is resolved until get() runs.
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // Every call fetches all four dependencies left to right and calls the static method again.
    // The argument order must match its signature, and the result goes through g.a with the
    // no-null message.
    return g.a(StepsModule.mediaAuthStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider, a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

/*
 * Builds the media-auth Step for Dagger by calling
 * mediaAuthStep$business_vop_steps_prodCompatRelease on a StepsModule.Companion instance. It takes
 * the same first four inputs as the companion CheckAvsPin factory, in the same order. It has no
 * presenter callbacks resolver or StepUi provider. Each get reads all four providers and rejects a
 * null Step.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

public final class StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final StepsModule.Companion module;

  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * This is the last argument in get and is fetched only after the other three providers. A
   * failure here therefore comes after those three have already been called.
   */
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  /**
   * Stores the companion and the providers only; no dependency is created during construction.
   */
  public StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(
      StepsModule.Companion module, Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider, Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // The four providers are asked on every call, left to right, and their order must match
    // module's method signature. The Step then passes through Preconditions.checkNotNull with the no-null message.
    return Preconditions.checkNotNull(module.mediaAuthStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Mirrors the constructor's order, companion first, and returns the instance as Factory<Step>.
   */
  public static Factory<Step> create(StepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider, Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new StepsModule_Companion_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(module, stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

/*
 * Builds the media-auth Step for Dagger through the static
 * StepsModule.mediaAuthStep$business_vop_steps_prodCompatRelease method, with no module instance.
 * Four providers set once in the constructor supply shared steps data, BaseData, the
 * VideoOrderStepHolder and the VideoOrderProcessInteractor. get reads all of them each time and
 * then rejects a null Step.
 */
package de.jallalio.vop.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

/**
 * It returns the plain Step type, so nothing in the type tells this factory apart from the other
 * Step factories in this package.
 */
public final class StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  /**
   * This is the fourth argument in get and is fetched after the holder provider.
   */
  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  /**
   * Stores the providers only; each one stays uncalled until get.
   */
  public StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider, Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // Every call fetches all four dependencies left to right and calls the static method again.
    // The argument order must match its signature, and the result goes through Preconditions.checkNotNull with the
    // no-null message.
    return Preconditions.checkNotNull(StepsModule.mediaAuthStep$business_vop_steps_prodCompatRelease(stepsDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes the same order as the constructor. Every call builds a new factory typed as
   * Factory<Step>.
   */
  public static Factory<Step> create(Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider, Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new StepsModule_MediaAuthStep$business_vop_steps_prodCompatReleaseFactory(stepsDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

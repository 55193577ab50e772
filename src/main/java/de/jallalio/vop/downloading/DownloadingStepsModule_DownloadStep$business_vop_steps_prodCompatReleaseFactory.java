/*
 * Supplies the download Step by passing the steps data and the VideoOrderStepHolder to the static
 * downloadStep$business_vop_steps_prodCompatRelease on DownloadingStepsModule. No module instance
 * is held, and both providers are resolved only inside get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

public final class DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    // Steps data is resolved before the step holder. A null Step from the static method becomes a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.downloadStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(), videoOrderStepHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory over the two providers, typed as Factory<Step>.
   */
  public static Factory<Step> create(
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
        stepsDataProvider, videoOrderStepHolderProvider);
  }
}

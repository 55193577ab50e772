/*
 * Supplies the download Step from just two providers: steps data and the VideoOrderStepHolder.
 * They are passed to downloadStep$business_vop_steps_prodCompatRelease on
 * DownloadingStepsModule.Companion, and both are resolved only when get() is called.
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

public final class DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final DownloadingStepsModule.Companion module;

  private final Provider<DownloadingStepsData> stepsDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    // Each call resolves steps data before the step holder and asks the module again. A null
    // result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.downloadStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(), videoOrderStepHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory for the given module and two providers, typed as Factory<Step>.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<DownloadingStepsData> stepsDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
        module, stepsDataProvider, videoOrderStepHolderProvider);
  }
}

package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * Builds the download Step from only the downloading steps data and the video order step holder.
 */
public final class DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final DownloadingStepsModule.Companion module;

  private final a_2<DownloadingStepsData> stepsDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    return g.a(
        module.downloadStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(), videoOrderStepHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the constructor's order: module, steps data, step holder.
   */
  public static d<Step> create(
      DownloadingStepsModule.Companion module,
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new DownloadingStepsModule_Companion_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
        module, stepsDataProvider, videoOrderStepHolderProvider);
  }
}

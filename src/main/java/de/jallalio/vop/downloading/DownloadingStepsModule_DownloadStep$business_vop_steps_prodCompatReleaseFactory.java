package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.vop.downloading.stepdata.DownloadingStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * Companion-free download Step factory. It calls the static module method with steps data and the
 * step holder.
 */
public final class DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<DownloadingStepsData> stepsDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  public DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
  }

  @Override
  public Step get() {
    return g.a(
        DownloadingStepsModule.downloadStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(), videoOrderStepHolderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static d<Step> create(
      a_2<DownloadingStepsData> stepsDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider) {
    return new DownloadingStepsModule_DownloadStep$business_vop_steps_prodCompatReleaseFactory(
        stepsDataProvider, videoOrderStepHolderProvider);
  }
}

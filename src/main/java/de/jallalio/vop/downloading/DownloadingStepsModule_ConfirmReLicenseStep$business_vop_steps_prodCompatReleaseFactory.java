package de.jallalio.vop.downloading;

import a.a.d;
import a.a.g;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.SharedStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * Same inputs as the companion re-license factory, but it holds no module field. get() calls the
 * static method on DownloadingStepsModule directly.
 */
public final class DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    return g.a(
        DownloadingStepsModule.confirmReLicenseStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            baseDataProvider.get(),
            videoOrderStepHolderProvider.get(),
            videoOrderProcessInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * No module argument is needed because the module method is static.
   */
  public static d<Step> create(
      a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
        stepsDataProvider,
        baseDataProvider,
        videoOrderStepHolderProvider,
        videoOrderProcessInteractorProvider);
  }
}

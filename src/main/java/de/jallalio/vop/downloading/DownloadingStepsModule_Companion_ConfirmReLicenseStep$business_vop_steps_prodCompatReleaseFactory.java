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
 * Builds the re-license confirmation Step through the companion module. It takes SharedStepsData
 * rather than DownloadingStepsData, along with BaseData and the order-process interactor.
 */
public final class DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory implements d<Step> {
  private final DownloadingStepsModule.Companion module;

  private final a_2<SharedStepsData> stepsDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    return g.a(
        module.confirmReLicenseStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            baseDataProvider.get(),
            videoOrderStepHolderProvider.get(),
            videoOrderProcessInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs a DownloadingStepsModule.Companion instance. The variant without the companion calls the
   * static module method instead.
   */
  public static d<Step> create(
      DownloadingStepsModule.Companion module,
      a_2<SharedStepsData> stepsDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        stepsDataProvider,
        baseDataProvider,
        videoOrderStepHolderProvider,
        videoOrderProcessInteractorProvider);
  }
}

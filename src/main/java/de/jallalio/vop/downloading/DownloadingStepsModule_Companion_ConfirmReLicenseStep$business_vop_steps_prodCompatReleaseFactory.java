/*
 * Supplies the confirm-re-license Step through DownloadingStepsModule.Companion. Unlike the
 * download-specific factories, it draws on SharedStepsData instead of DownloadingStepsData,
 * together with BaseData, the VideoOrderStepHolder and a VideoOrderProcessInteractor. The
 * providers are stored at construction and resolved only inside get().
 */
package de.jallalio.vop.downloading;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.SharedStepsData;
import de.jallalio.vop.processor.Step;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

public final class DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final DownloadingStepsModule.Companion module;

  /**
   * This provider yields the shared steps data type, not the downloading-specific one used by the
   * other Companion factories here.
   */
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      DownloadingStepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.module = module;
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // Each call asks the four providers in order (shared steps data, base data, step holder,
    // interactor) and hands the results to the companion method. A null return is turned into a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.confirmReLicenseStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            baseDataProvider.get(),
            videoOrderStepHolderProvider.get(),
            videoOrderProcessInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns a new factory built from the given module and providers, typed as Factory<Step>.
   */
  public static Factory<Step> create(
      DownloadingStepsModule.Companion module,
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new DownloadingStepsModule_Companion_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
        module,
        stepsDataProvider,
        baseDataProvider,
        videoOrderStepHolderProvider,
        videoOrderProcessInteractorProvider);
  }
}

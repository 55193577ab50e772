/*
 * Supplies the confirm-re-license Step through the static DownloadingStepsModule method rather
 * than a companion instance, so no module object is stored or needed. get() resolves shared steps
 * data, BaseData, the VideoOrderStepHolder and the VideoOrderProcessInteractor and passes them to
 * that static method.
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

public final class DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory implements Factory<Step> {
  private final Provider<SharedStepsData> stepsDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  /**
   * Takes only providers. With no module argument, every difference from the Companion variant
   * lies in how get() reaches the builder method.
   */
  public DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.stepsDataProvider = stepsDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public Step get() {
    // The four providers are resolved left to right, then the static module method runs. A null
    // return becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        DownloadingStepsModule.confirmReLicenseStep$business_vop_steps_prodCompatRelease(
            stepsDataProvider.get(),
            baseDataProvider.get(),
            videoOrderStepHolderProvider.get(),
            videoOrderProcessInteractorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Builds the factory from the four providers alone and returns it as Factory<Step>.
   */
  public static Factory<Step> create(
      Provider<SharedStepsData> stepsDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new DownloadingStepsModule_ConfirmReLicenseStep$business_vop_steps_prodCompatReleaseFactory(
        stepsDataProvider,
        baseDataProvider,
        videoOrderStepHolderProvider,
        videoOrderProcessInteractorProvider);
  }
}

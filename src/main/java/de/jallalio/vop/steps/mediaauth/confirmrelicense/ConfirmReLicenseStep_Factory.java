package de.jallalio.vop.steps.mediaauth.confirmrelicense;

import a.a.d;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.stepdata.assetid.AssetId;
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution;
import de.jallalio.vop.common.stepdata.session.CustomerId;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.a.a_2;

/**
 * The step data type must implement AssetId, CustomerId and VideoResolution at once, so a single
 * object supplies all three.
 */
public final class ConfirmReLicenseStep_Factory<T extends AssetId & CustomerId & VideoResolution>
    implements d<ConfirmReLicenseStep<T>> {
  private final a_2<T> stepDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public ConfirmReLicenseStep_Factory(
      a_2<T> stepDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.stepDataProvider = stepDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public ConfirmReLicenseStep<T> get() {
    return new ConfirmReLicenseStep<T>(
        stepDataProvider.get(),
        baseDataProvider.get(),
        videoOrderStepHolderProvider.get(),
        videoOrderProcessInteractorProvider.get());
  }

  /**
   * Returns a fresh factory on every call. T is inferred at the call site and must satisfy the
   * same three bounds.
   */
  public static <T extends AssetId & CustomerId & VideoResolution> d<ConfirmReLicenseStep<T>> create(
      a_2<T> stepDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new ConfirmReLicenseStep_Factory<T>(
        stepDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

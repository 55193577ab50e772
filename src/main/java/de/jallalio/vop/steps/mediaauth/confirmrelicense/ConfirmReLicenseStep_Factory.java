/*
 * Builds ConfirmReLicenseStep objects for Dagger from four providers, one per constructor
 * argument. The constructor and create only store the providers, and nothing is resolved until
 * get(). Then get() pulls one value from each provider and hands them to the step in a fixed
 * order. T ties the step data to a single object that must be an AssetId, a CustomerId and a
 * VideoResolution at once.
 */
package de.jallalio.vop.steps.mediaauth.confirmrelicense;

import dagger.internal.Factory;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.stepdata.assetid.AssetId;
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution;
import de.jallalio.vop.common.stepdata.session.CustomerId;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;

import javax.inject.Provider;

public final class ConfirmReLicenseStep_Factory<T extends AssetId & CustomerId & VideoResolution>
    implements Factory<ConfirmReLicenseStep<T>> {
  /**
   * Because T carries all three interface bounds, one injected object serves as asset id, customer
   * id and resolution source together.
   */
  private final Provider<T> stepDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public ConfirmReLicenseStep_Factory(
      Provider<T> stepDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    this.stepDataProvider = stepDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public ConfirmReLicenseStep<T> get() {
    // Each call resolves all four providers again and returns a new step; whether the dependencies
    // themselves are shared between steps depends on how each provider is bound.
    return new ConfirmReLicenseStep<T>(
        stepDataProvider.get(),
        baseDataProvider.get(),
        videoOrderStepHolderProvider.get(),
        videoOrderProcessInteractorProvider.get());
  }

  /**
   * The bound on T is repeated here because a static method cannot use the class's own type
   * parameter.
   */
  public static <T extends AssetId & CustomerId & VideoResolution> Factory<ConfirmReLicenseStep<T>> create(
      Provider<T> stepDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {
    return new ConfirmReLicenseStep_Factory<T>(
        stepDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

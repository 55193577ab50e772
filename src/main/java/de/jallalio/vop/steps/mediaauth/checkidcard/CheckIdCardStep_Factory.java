/*
 * Builds CheckIdCardStep instances for a step-data type T that must implement six interfaces at
 * once: AssetId, CustomerId, StbId, DeviceId, SalesProperties and VideoResolution. A single
 * provider supplies that combined object. Further providers supply the check-id-card step UI,
 * BaseData, a VideoOrderStepHolder and a VideoOrderProcessInteractor. Construction only stores the
 * five providers, and each get() resolves them in constructor order and passes the results to a
 * new step.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard;

import dagger.internal.Factory;

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData;
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor;
import de.jallalio.vop.common.stepdata.asset.SalesProperties;
import de.jallalio.vop.common.stepdata.assetid.AssetId;
import de.jallalio.vop.common.stepdata.deviceid.DeviceId;
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution;
import de.jallalio.vop.common.stepdata.session.CustomerId;
import de.jallalio.vop.common.stepdata.session.StbId;
import de.jallalio.vop.shareddata.VideoOrderStepHolder;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

/**
 * The intersection bound lets the step take one object in place of six separate inputs, and a type
 * lacking any of the six interfaces does not compile as T.
 */
public final class CheckIdCardStep_Factory<T extends AssetId & CustomerId & StbId & DeviceId & SalesProperties & VideoResolution> implements Factory<CheckIdCardStep<T>> {
  private final Provider<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider;

  /**
   * Yields the T described by the bound, and its value is read anew on every get().
   */
  private final Provider<T> stepDataProvider;

  private final Provider<BaseData> baseDataProvider;

  private final Provider<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public CheckIdCardStep_Factory(
      Provider<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider,
      Provider<T> stepDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {  
    this.checkIdCardUiProvider = checkIdCardUiProvider;
    this.stepDataProvider = stepDataProvider;
    this.baseDataProvider = baseDataProvider;
    this.videoOrderStepHolderProvider = videoOrderStepHolderProvider;
    this.videoOrderProcessInteractorProvider = videoOrderProcessInteractorProvider;
  }

  @Override
  public CheckIdCardStep<T> get() {  
    return new CheckIdCardStep<T>(checkIdCardUiProvider.get(), stepDataProvider.get(), baseDataProvider.get(), videoOrderStepHolderProvider.get(), videoOrderProcessInteractorProvider.get());  }

  /**
   * This is a generic static method because a static member cannot use the class's T. The type
   * argument is inferred from stepDataProvider at the call site, and the repeated bound enforces
   * the same six interfaces there.
   */
  public static <T extends AssetId & CustomerId & StbId & DeviceId & SalesProperties & VideoResolution> Factory<CheckIdCardStep<T>> create(
      Provider<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider,
      Provider<T> stepDataProvider,
      Provider<BaseData> baseDataProvider,
      Provider<VideoOrderStepHolder> videoOrderStepHolderProvider,
      Provider<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {  
    return new CheckIdCardStep_Factory<T>(checkIdCardUiProvider, stepDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

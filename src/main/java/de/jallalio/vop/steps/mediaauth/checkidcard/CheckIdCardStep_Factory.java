package de.jallalio.vop.steps.mediaauth.checkidcard;

import a.a.d;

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

import javax.a.a_2;

/**
 * T must satisfy AssetId, CustomerId, StbId, DeviceId, SalesProperties and VideoResolution at
 * once. This lets one object from stepDataProvider serve as all of the step's data.
 */
public final class CheckIdCardStep_Factory<T extends AssetId & CustomerId & StbId & DeviceId & SalesProperties & VideoResolution> implements d<CheckIdCardStep<T>> {
  private final a_2<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider;

  private final a_2<T> stepDataProvider;

  private final a_2<BaseData> baseDataProvider;

  private final a_2<VideoOrderStepHolder> videoOrderStepHolderProvider;

  private final a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider;

  public CheckIdCardStep_Factory(
      a_2<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider,
      a_2<T> stepDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {  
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
   * A static method cannot use the class's T, so create declares its own T. Its bounds must stay
   * at least as strict as the class's, or constructing the factory here will not compile.
   */
  public static <T extends AssetId & CustomerId & StbId & DeviceId & SalesProperties & VideoResolution> d<CheckIdCardStep<T>> create(
      a_2<StepUi<CheckIdCardUi.Presenter>> checkIdCardUiProvider,
      a_2<T> stepDataProvider,
      a_2<BaseData> baseDataProvider,
      a_2<VideoOrderStepHolder> videoOrderStepHolderProvider,
      a_2<VideoOrderProcessInteractor> videoOrderProcessInteractorProvider) {  
    return new CheckIdCardStep_Factory<T>(checkIdCardUiProvider, stepDataProvider, baseDataProvider, videoOrderStepHolderProvider, videoOrderProcessInteractorProvider);
  }
}

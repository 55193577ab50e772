package de.jallalio.vop.steps.mediaauth.devicemanager.generalerror;

import a.a.d;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.a.a_2;

public final class DeviceManagerGeneralErrorStep_Factory
    implements d<DeviceManagerGeneralErrorStep> {
  private final a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider;

  /**
   * The argument is stored unchecked, so a null only shows up as a NullPointerException when get()
   * is first called.
   */
  public DeviceManagerGeneralErrorStep_Factory(
      a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {
    this.generalErrorUiProvider = generalErrorUiProvider;
  }

  @Override
  public DeviceManagerGeneralErrorStep get() {
    return new DeviceManagerGeneralErrorStep(generalErrorUiProvider.get());
  }

  public static d<DeviceManagerGeneralErrorStep> create(
      a_2<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {
    return new DeviceManagerGeneralErrorStep_Factory(generalErrorUiProvider);
  }
}

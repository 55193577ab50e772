/*
 * Builds DeviceManagerGeneralErrorStep objects for Dagger from one provider of a step UI typed to
 * SimpleErrorPresenter, resolved only when get() runs.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.generalerror;

import dagger.internal.Factory;

import de.jallalio.vop.steps.common.SimpleErrorPresenter;
import de.jallalio.vop.steps.common.StepUi;

import javax.inject.Provider;

public final class DeviceManagerGeneralErrorStep_Factory
    implements Factory<DeviceManagerGeneralErrorStep> {
  private final Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider;

  public DeviceManagerGeneralErrorStep_Factory(
      Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {
    this.generalErrorUiProvider = generalErrorUiProvider;
  }

  @Override
  public DeviceManagerGeneralErrorStep get() {
    // Nothing is cached, so each call asks the provider again and wraps the result in a new step.
    return new DeviceManagerGeneralErrorStep(generalErrorUiProvider.get());
  }

  public static Factory<DeviceManagerGeneralErrorStep> create(
      Provider<StepUi<SimpleErrorPresenter>> generalErrorUiProvider) {
    return new DeviceManagerGeneralErrorStep_Factory(generalErrorUiProvider);
  }
}

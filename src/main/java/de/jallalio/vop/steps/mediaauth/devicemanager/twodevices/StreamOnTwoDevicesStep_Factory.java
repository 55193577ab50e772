/*
 * Builds StreamOnTwoDevicesStep objects for Dagger from three providers: a device manager step UI,
 * the navigation manager and the shared device manager error holder. The providers are stored by
 * the constructor or create and are resolved only inside get(), once for each step it creates.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.twodevices;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi;

import java.util.List;

import javax.inject.Provider;

public final class StreamOnTwoDevicesStep_Factory implements Factory<StreamOnTwoDevicesStep> {
  /**
   * The UI type has two arguments, the presenter nested in StreamOnTwoDevicesStepUi and
   * List<String>; because generics are invariant, a bound UI must match both exactly.
   */
  private final Provider<
          DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
      stepUiProvider;

  private final Provider<VopNavigationManager> vopNavigationManagerProvider;

  private final Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider;

  public StreamOnTwoDevicesStep_Factory(
      Provider<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
          stepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider,
      Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider) {
    this.stepUiProvider = stepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
    this.deviceManagerErrorHolderProvider = deviceManagerErrorHolderProvider;
  }

  @Override
  public StreamOnTwoDevicesStep get() {
    // Arguments are evaluated left to right, so the UI is resolved first, then navigation, then
    // the error holder, and each call yields a new step.
    return new StreamOnTwoDevicesStep(
        stepUiProvider.get(), vopNavigationManagerProvider.get(), deviceManagerErrorHolderProvider.get());
  }

  public static Factory<StreamOnTwoDevicesStep> create(
      Provider<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
          stepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider,
      Provider<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider) {
    return new StreamOnTwoDevicesStep_Factory(
        stepUiProvider, vopNavigationManagerProvider, deviceManagerErrorHolderProvider);
  }
}

package de.jallalio.vop.steps.mediaauth.devicemanager.twodevices;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder;
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi;

import java.util.List;

import javax.a.a_2;

/**
 * Produces a StreamOnTwoDevicesStep whose UI is typed to its presenter with a List<String>
 * payload.
 */
public final class StreamOnTwoDevicesStep_Factory implements d<StreamOnTwoDevicesStep> {
  private final a_2<
          DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
      stepUiProvider;

  private final a_2<VopNavigationManager> vopNavigationManagerProvider;

  private final a_2<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider;

  /**
   * Sources are stored without null checks. A null one throws only when get() dereferences it.
   */
  public StreamOnTwoDevicesStep_Factory(
      a_2<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
          stepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider,
      a_2<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider) {
    this.stepUiProvider = stepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
    this.deviceManagerErrorHolderProvider = deviceManagerErrorHolderProvider;
  }

  @Override
  public StreamOnTwoDevicesStep get() {
    // Creates a new step per call, and each of the three sources is asked once, in argument order.
    return new StreamOnTwoDevicesStep(
        stepUiProvider.get(), vopNavigationManagerProvider.get(), deviceManagerErrorHolderProvider.get());
  }

  public static d<StreamOnTwoDevicesStep> create(
      a_2<DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>>
          stepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider,
      a_2<DeviceManagerErrorHolder> deviceManagerErrorHolderProvider) {
    return new StreamOnTwoDevicesStep_Factory(
        stepUiProvider, vopNavigationManagerProvider, deviceManagerErrorHolderProvider);
  }
}

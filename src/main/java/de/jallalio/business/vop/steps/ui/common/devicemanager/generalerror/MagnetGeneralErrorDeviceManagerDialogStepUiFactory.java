/*
 * Magnet factory that serves DeviceManagerGeneralErrorStepUi with a fresh
 * GeneralErrorDeviceManagerDialogStepUi each time, bound to the scope's FragmentManager.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager.generalerror;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.devicemanager.generalerror.DeviceManagerGeneralErrorStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetGeneralErrorDeviceManagerDialogStepUiFactory implements Factory<DeviceManagerGeneralErrorStepUi> {

  @Override
  public DeviceManagerGeneralErrorStepUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new GeneralErrorDeviceManagerDialogStepUi(supportFragmentManager);
  }

  /**
   * Reports the interface this factory produces, not the concrete dialog class.
   */
  public static Class getType() {
    return DeviceManagerGeneralErrorStepUi.class;
  }
}

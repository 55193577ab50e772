/*
 * Magnet factory that serves DeviceSubstitutionStepUi with a new DeviceSubstitutionDialogStepUi on
 * every call.
 */
package de.jallalio.business.vop.steps.ui.devicemanager.substitutedevices;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice.DeviceSubstitutionStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetDeviceSubstitutionDialogStepUiFactory implements Factory<DeviceSubstitutionStepUi> {

  @Override
  public DeviceSubstitutionStepUi create(DependencyScope dependencyScope) {
    // The scope has to supply the FragmentManager the dialog holder needs.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new DeviceSubstitutionDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return DeviceSubstitutionStepUi.class;
  }
}

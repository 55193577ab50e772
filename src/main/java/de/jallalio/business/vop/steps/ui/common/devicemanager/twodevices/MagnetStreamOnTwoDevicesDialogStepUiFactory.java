/*
 * Magnet factory that serves StreamOnTwoDevicesStepUi with a new StreamOnTwoDevicesDialogStepUi
 * per call.
 */
package de.jallalio.business.vop.steps.ui.common.devicemanager.twodevices;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.devicemanager.twodevices.StreamOnTwoDevicesStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetStreamOnTwoDevicesDialogStepUiFactory implements Factory<StreamOnTwoDevicesStepUi> {

  @Override
  public StreamOnTwoDevicesStepUi create(DependencyScope dependencyScope) {
    // The dialog step shows its fragments through this FragmentManager, so the scope must already
    // hold one.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new StreamOnTwoDevicesDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return StreamOnTwoDevicesStepUi.class;
  }
}

/*
 * Magnet factory that answers WifiCheckStepUi with a new download WifiCheckDialogStepUi per call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetWifiCheckDialogStepUiFactory implements Factory<WifiCheckStepUi> {

  @Override
  public WifiCheckStepUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    // This resolves to the download package's class, which differs from the streaming one only in
    // its message.
    return new WifiCheckDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return WifiCheckStepUi.class;
  }
}

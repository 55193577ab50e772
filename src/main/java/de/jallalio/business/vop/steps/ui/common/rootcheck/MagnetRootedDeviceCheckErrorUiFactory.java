/*
 * Magnet factory that answers RootCheckErrorUi with a new RootedDeviceCheckErrorUi on each call.
 */
package de.jallalio.business.vop.steps.ui.common.rootcheck;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.rootcheck.RootCheckErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetRootedDeviceCheckErrorUiFactory implements Factory<RootCheckErrorUi> {

  @Override
  public RootCheckErrorUi create(DependencyScope dependencyScope) {
    // Fails at require if the scope holds no FragmentManager.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new RootedDeviceCheckErrorUi(supportFragmentManager);
  }

  public static Class getType() {
    return RootCheckErrorUi.class;
  }
}

/*
 * Builds a new CheckAvsPinDialogStepUi on each create call, taking its FragmentManager from the
 * given Magnet scope.
 */
package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.avs.checkpin.CheckAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckAvsPinDialogStepUiFactory implements Factory<CheckAvsPinUi> {

  @Override
  public CheckAvsPinUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckAvsPinDialogStepUi(supportFragmentManager);
  }

  /**
   * Returns the interface CheckAvsPinUi, not the concrete class, as the type this factory makes.
   */
  public static Class getType() {
    return CheckAvsPinUi.class;
  }
}

/*
 * Builds a new ForgotAvsPinDialogStepUi, the forgot variant of the shared new-PIN dialog, on each
 * create call, using the FragmentManager from the given scope.
 */
package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.ForgotAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetForgotAvsPinDialogStepUiFactory implements Factory<ForgotAvsPinUi> {

  @Override
  public ForgotAvsPinUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new ForgotAvsPinDialogStepUi(supportFragmentManager);
  }

  /**
   * Reports the interface ForgotAvsPinUi as the produced type.
   */
  public static Class getType() {
    return ForgotAvsPinUi.class;
  }
}

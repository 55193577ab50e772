/*
 * Builds a new PasswordConfirmationForgotAvsPinDialogStepUi on each create call and passes it the
 * FragmentManager that the given Magnet scope must hold.
 */
package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.avs.newpin.forgotpin.PasswordConfirmationForgotAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetPasswordConfirmationForgotAvsPinDialogStepUiFactory implements Factory<PasswordConfirmationForgotAvsPinUi> {

  @Override
  public PasswordConfirmationForgotAvsPinUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new PasswordConfirmationForgotAvsPinDialogStepUi(supportFragmentManager);
  }

  /**
   * getType names the interface PasswordConfirmationForgotAvsPinUi rather than the class that
   * create builds.
   */
  public static Class getType() {
    return PasswordConfirmationForgotAvsPinUi.class;
  }
}

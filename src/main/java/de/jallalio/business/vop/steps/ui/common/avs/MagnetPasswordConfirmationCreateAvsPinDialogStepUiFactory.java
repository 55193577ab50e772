/*
 * Builds a new PasswordConfirmationCreateAvsPinDialogStepUi on each create call and passes it the
 * FragmentManager that the given Magnet scope must hold.
 */
package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.PasswordConfirmationCreateAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetPasswordConfirmationCreateAvsPinDialogStepUiFactory implements Factory<PasswordConfirmationCreateAvsPinUi> {

  @Override
  public PasswordConfirmationCreateAvsPinUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new PasswordConfirmationCreateAvsPinDialogStepUi(supportFragmentManager);
  }

  /**
   * getType names the interface PasswordConfirmationCreateAvsPinUi rather than the class that
   * create builds.
   */
  public static Class getType() {
    return PasswordConfirmationCreateAvsPinUi.class;
  }
}

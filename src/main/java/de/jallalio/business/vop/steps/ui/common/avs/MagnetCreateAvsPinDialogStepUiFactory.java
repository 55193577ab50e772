/*
 * Builds a new CreateAvsPinDialogStepUi, the create variant of the shared new-PIN dialog, on each
 * create call, using the FragmentManager from the given scope.
 */
package de.jallalio.business.vop.steps.ui.common.avs;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.avs.newpin.createpin.CreateAvsPinUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCreateAvsPinDialogStepUiFactory implements Factory<CreateAvsPinUi> {

  @Override
  public CreateAvsPinUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CreateAvsPinDialogStepUi(supportFragmentManager);
  }

  /**
   * Reports the interface CreateAvsPinUi as the produced type.
   */
  public static Class getType() {
    return CreateAvsPinUi.class;
  }
}

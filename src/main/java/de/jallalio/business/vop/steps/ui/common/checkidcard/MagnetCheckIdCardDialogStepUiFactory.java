/*
 * Magnet factory that answers a request for CheckIdCardUi with a new CheckIdCardDialogStepUi on
 * every call.
 */
package de.jallalio.business.vop.steps.ui.common.checkidcard;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.checkidcard.CheckIdCardUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckIdCardDialogStepUiFactory implements Factory<CheckIdCardUi> {

  @Override
  public CheckIdCardUi create(DependencyScope dependencyScope) {
    // The FragmentManager must already be registered in the scope passed to create.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckIdCardDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckIdCardUi.class;
  }
}

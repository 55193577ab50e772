/*
 * Magnet factory that answers UnderAgeIdCardErrorUi with a new UnderAgeIdCardDialogStepUi on every
 * call, not a shared instance.
 */
package de.jallalio.business.vop.steps.ui.common.checkidcard;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.checkidcard.UnderAgeIdCardErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetUnderAgeIdCardDialogStepUiFactory implements Factory<UnderAgeIdCardErrorUi> {

  @Override
  public UnderAgeIdCardErrorUi create(DependencyScope dependencyScope) {
    // require is used, so the scope has to provide a FragmentManager before this step can be
    // built.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new UnderAgeIdCardDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return UnderAgeIdCardErrorUi.class;
  }
}

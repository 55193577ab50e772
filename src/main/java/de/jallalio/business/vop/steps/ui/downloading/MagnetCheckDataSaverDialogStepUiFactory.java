/*
 * Magnet factory that answers CheckDataSaverStepUi with a new CheckDataSaverDialogStepUi each
 * time.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.network.datasaver.CheckDataSaverStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckDataSaverDialogStepUiFactory implements Factory<CheckDataSaverStepUi> {

  @Override
  public CheckDataSaverStepUi create(DependencyScope dependencyScope) {
    // require means a scope without a FragmentManager cannot build this step.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckDataSaverDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckDataSaverStepUi.class;
  }
}

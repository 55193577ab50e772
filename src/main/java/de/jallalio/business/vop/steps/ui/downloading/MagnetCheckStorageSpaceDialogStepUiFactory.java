/*
 * Magnet factory that answers CheckStorageSpaceStepUi with a new CheckStorageSpaceDialogStepUi on
 * every call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.storagecheck.CheckStorageSpaceStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckStorageSpaceDialogStepUiFactory implements Factory<CheckStorageSpaceStepUi> {

  @Override
  public CheckStorageSpaceStepUi create(DependencyScope dependencyScope) {
    // require needs a FragmentManager registered in the scope before this runs.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckStorageSpaceDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckStorageSpaceStepUi.class;
  }
}

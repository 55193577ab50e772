/*
 * Magnet factory that serves CheckDownloadStateStepUi with a new CheckDownloadStateDialogStepUi
 * each time.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.checkdownloadstate.CheckDownloadStateStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckDownloadStateDialogStepUiFactory implements Factory<CheckDownloadStateStepUi> {

  @Override
  public CheckDownloadStateStepUi create(DependencyScope dependencyScope) {
    // Built on the FragmentManager that the scope is required to provide.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckDownloadStateDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckDownloadStateStepUi.class;
  }
}

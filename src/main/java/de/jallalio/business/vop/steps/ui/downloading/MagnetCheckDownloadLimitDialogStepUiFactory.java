/*
 * Magnet factory that answers CheckDownloadLimitStepUi with a fresh CheckDownloadLimitDialogStepUi
 * per call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.downloadlimit.CheckDownloadLimitStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckDownloadLimitDialogStepUiFactory implements Factory<CheckDownloadLimitStepUi> {

  @Override
  public CheckDownloadLimitStepUi create(DependencyScope dependencyScope) {
    // The scope must already hold a FragmentManager; require is used, not an optional lookup.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckDownloadLimitDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckDownloadLimitStepUi.class;
  }
}

/*
 * Magnet factory that serves CheckDownloadLicenseStepUi with a new
 * CheckDownloadLicenseDialogStepUi per call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.checkDownloadLicense.CheckDownloadLicenseStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetCheckDownloadLicenseDialogStepUiFactory implements Factory<CheckDownloadLicenseStepUi> {

  @Override
  public CheckDownloadLicenseStepUi create(DependencyScope dependencyScope) {
    // The FragmentManager must already be registered in the scope passed in.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new CheckDownloadLicenseDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return CheckDownloadLicenseStepUi.class;
  }
}

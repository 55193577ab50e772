/*
 * Magnet factory that serves DownloadOptionsStepUi with a fresh DownloadOptionsDialogStepUi per
 * call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.languageandquality.downloading.DownloadOptionsStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

public final class MagnetDownloadOptionsDialogStepUiFactory implements Factory<DownloadOptionsStepUi> {

  @Override
  public DownloadOptionsStepUi create(DependencyScope dependencyScope) {
    // The scope has to provide the FragmentManager the dialog step is built on.
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new DownloadOptionsDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return DownloadOptionsStepUi.class;
  }
}

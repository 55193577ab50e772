/*
 * Magnet factory that serves GeneralErrorUi in the download package, returning a new instance of
 * the streaming package's GeneralErrorDialogStepUi each call.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.business.vop.steps.ui.streaming.GeneralErrorDialogStepUi;
import de.jallalio.vop.steps.generalerror.GeneralErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * The downloading order process shows the same error dialog as streaming.
 */
public final class MagnetGeneralErrorDialogStepUiFactory implements Factory<GeneralErrorUi> {

  @Override
  public GeneralErrorUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    // No download-specific subclass is involved: the streaming class is built directly on the
    // scope's required FragmentManager.
    return new GeneralErrorDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return GeneralErrorUi.class;
  }
}

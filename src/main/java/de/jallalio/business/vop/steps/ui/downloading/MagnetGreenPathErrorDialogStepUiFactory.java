/*
 * Magnet factory that serves GreenPathErrorUi in the download package with a new
 * GreenPathErrorDialogStepUi taken from the streaming package.
 */
package de.jallalio.business.vop.steps.ui.downloading;

import android.support.v4.app.FragmentManager;

import de.jallalio.business.vop.steps.ui.streaming.GreenPathErrorDialogStepUi;
import de.jallalio.vop.steps.mediaauth.greenpatherror.GreenPathErrorUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * The downloading order process shows the same error dialog as streaming.
 */
public final class MagnetGreenPathErrorDialogStepUiFactory implements Factory<GreenPathErrorUi> {

  @Override
  public GreenPathErrorUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    // The streaming class is used as it stands, built on the FragmentManager the scope must hold.
    return new GreenPathErrorDialogStepUi(supportFragmentManager);
  }

  public static Class getType() {
    return GreenPathErrorUi.class;
  }
}

package de.jallalio.business.vop.steps.ui.common;

import android.support.v4.app.n;

import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * A new OtaActivationDialogStepUi is built on every create call. The scope must already hold an n
 * entry for the dialog's fragment manager.
 */
public final class MagnetOtaActivationDialogStepUiFactory implements Factory<OtaActivationStepUi> {

  @Override
  public OtaActivationStepUi create(DependencyScope dependencyScope) {
    n supportFragmentManager = dependencyScope.require(n.class);
    return new OtaActivationDialogStepUi(supportFragmentManager);
  }

  /**
   * Registers this factory under OtaActivationStepUi, so callers asking for that interface get the
   * dialog implementation.
   */
  public static Class getType() {
    return OtaActivationStepUi.class;
  }
}

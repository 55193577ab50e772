package de.jallalio.business.vop.steps.ui.common;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * A new OtaActivationDialogStepUi is built on every create call. The scope must already hold an FragmentManager
 * entry for the dialog's fragment manager.
 */
public final class MagnetOtaActivationDialogStepUiFactory implements Factory<OtaActivationStepUi> {

  @Override
  public OtaActivationStepUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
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

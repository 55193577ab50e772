package de.jallalio.business.vop.steps.ui.common;

import android.support.v4.app.FragmentManager;

import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;

import magnet.DependencyScope;
import magnet.internal.Factory;

/**
 * A new LockDialogStepUi is built on every create call. The scope must already hold an FragmentManager entry,
 * which is taken as the support fragment manager.
 */
public final class MagnetLockDialogStepUiFactory implements Factory<LockStepUi> {

  @Override
  public LockStepUi create(DependencyScope dependencyScope) {
    FragmentManager supportFragmentManager = dependencyScope.require(FragmentManager.class);
    return new LockDialogStepUi(supportFragmentManager);
  }

  /**
   * Returns the interface, not LockDialogStepUi, so this factory answers lookups for LockStepUi.
   */
  public static Class getType() {
    return LockStepUi.class;
  }
}

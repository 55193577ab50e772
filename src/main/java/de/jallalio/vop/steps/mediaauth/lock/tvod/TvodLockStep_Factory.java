package de.jallalio.vop.steps.mediaauth.lock.tvod;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;

import javax.a.a_2;

/**
 * Takes the same dependencies as SvodLockStep_Factory, so a change to LockStepUi's presenter type
 * affects both.
 */
public final class TvodLockStep_Factory implements d<TvodLockStep> {
  private final a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider;

  private final a_2<VopNavigationManager> vopNavigationManagerProvider;

  public TvodLockStep_Factory(
      a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {
    this.lockStepUiProvider = lockStepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public TvodLockStep get() {
    return new TvodLockStep(lockStepUiProvider.get(), vopNavigationManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new instance typed as d.
   */
  public static d<TvodLockStep> create(
      a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {
    return new TvodLockStep_Factory(lockStepUiProvider, vopNavigationManagerProvider);
  }
}

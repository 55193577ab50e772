package de.jallalio.vop.steps.mediaauth.lock.svod;

import a.a.d;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;

import javax.a.a_2;

/**
 * Takes the same dependency types as TvodLockStep_Factory. Only the step class it builds differs.
 */
public final class SvodLockStep_Factory implements d<SvodLockStep> {
  private final a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider;

  private final a_2<VopNavigationManager> vopNavigationManagerProvider;

  public SvodLockStep_Factory(
      a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {
    this.lockStepUiProvider = lockStepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public SvodLockStep get() {
    // Creates a new step per call. The UI source is asked before the navigation manager.
    return new SvodLockStep(lockStepUiProvider.get(), vopNavigationManagerProvider.get());
  }

  public static d<SvodLockStep> create(
      a_2<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      a_2<VopNavigationManager> vopNavigationManagerProvider) {
    return new SvodLockStep_Factory(lockStepUiProvider, vopNavigationManagerProvider);
  }
}

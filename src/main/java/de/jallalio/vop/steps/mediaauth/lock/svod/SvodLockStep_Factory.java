/*
 * Builds SvodLockStep objects for Dagger from a provider of the lock step UI and a provider of the
 * navigation manager. Both are stored as given and resolved only when get() runs. Each get()
 * therefore returns a new step built from whatever the providers yield at that moment.
 */
package de.jallalio.vop.steps.mediaauth.lock.svod;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;

import javax.inject.Provider;

public final class SvodLockStep_Factory implements Factory<SvodLockStep> {
  private final Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider;

  private final Provider<VopNavigationManager> vopNavigationManagerProvider;

  public SvodLockStep_Factory(
      Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {
    this.lockStepUiProvider = lockStepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public SvodLockStep get() {
    return new SvodLockStep(lockStepUiProvider.get(), vopNavigationManagerProvider.get());
  }

  public static Factory<SvodLockStep> create(
      Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {
    // create builds the same object as the constructor; it only fixes the return type to Factory.
    return new SvodLockStep_Factory(lockStepUiProvider, vopNavigationManagerProvider);
  }
}

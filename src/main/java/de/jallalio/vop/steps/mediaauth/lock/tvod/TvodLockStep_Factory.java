/*
 * Builds TvodLockStep objects for Dagger from a provider of the lock step UI and a provider of the
 * navigation manager, the same two inputs the SVOD lock factory takes. The providers are kept as
 * given and resolved only inside get(), which creates a new step on every call.
 */
package de.jallalio.vop.steps.mediaauth.lock.tvod;

import dagger.internal.Factory;

import de.jallalio.business.vop.common.VopNavigationManager;
import de.jallalio.vop.steps.common.StepUi;
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi;

import javax.inject.Provider;

public final class TvodLockStep_Factory implements Factory<TvodLockStep> {
  private final Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider;

  private final Provider<VopNavigationManager> vopNavigationManagerProvider;

  public TvodLockStep_Factory(
      Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {
    this.lockStepUiProvider = lockStepUiProvider;
    this.vopNavigationManagerProvider = vopNavigationManagerProvider;
  }

  @Override
  public TvodLockStep get() {
    // Java evaluates arguments left to right, so the UI provider is resolved before the navigation
    // provider.
    return new TvodLockStep(lockStepUiProvider.get(), vopNavigationManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It returns a new instance typed as Factory.
   */
  public static Factory<TvodLockStep> create(
      Provider<StepUi<LockStepUi.LockStepUiPresenter>> lockStepUiProvider,
      Provider<VopNavigationManager> vopNavigationManagerProvider) {
    return new TvodLockStep_Factory(lockStepUiProvider, vopNavigationManagerProvider);
  }
}

/*
 * Reuses the lock flow from LockStep, which shows the UI, dismisses it on stop and cancels the
 * session from every button.
 */
package de.jallalio.vop.steps.mediaauth.lock.svod

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.lock.LockStep
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi

class SvodLockStep(
    private val lockStepUi: StepUi<@JvmSuppressWildcards LockStepUi.LockStepUiPresenter>,
    vopNavigationManager: VopNavigationManager) : LockStep(lockStepUi, vopNavigationManager) {

  /**
   * Each instance returns the same fixed name from its DynamicStepNames entry.
   */
  override fun getName(): String = DynamicStepNames.STEP_SVOD_LOCK.stepName
}

/*
 * Reuses LockStep's behaviour unchanged, passing the lock UI and navigation manager up to it, and
 * differs only by reporting the STEP_TVOD_LOCK name from DynamicStepNames.
 */
package de.jallalio.vop.steps.mediaauth.lock.tvod

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.mediaauth.lock.LockStep
import de.jallalio.vop.steps.mediaauth.lock.LockStepUi

class TvodLockStep(
	private val lockStepUi: StepUi<@JvmSuppressWildcards LockStepUi.LockStepUiPresenter>,
	vopNavigationManager: VopNavigationManager
) : LockStep(lockStepUi, vopNavigationManager) {
    override fun getName(): String = DynamicStepNames.STEP_TVOD_LOCK.stepName
}

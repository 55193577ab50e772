/*
 * Plugs the error UI bound under @DeviceManagerGeneralError into SimpleErrorStep and names the
 * step from DynamicStepNames.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.generalerror

import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.common.SimpleErrorStep
import de.jallalio.vop.steps.common.StepUi
import javax.inject.Inject

/**
 * The device manager failed (for example removing a device).
 */
class DeviceManagerGeneralErrorStep @Inject constructor(@DeviceManagerGeneralError errorUi: StepUi<@JvmSuppressWildcards SimpleErrorPresenter>) : SimpleErrorStep(errorUi) {
    /**
     * Comes from DynamicStepNames, not from the Names set that CheckStorageSpaceStep uses.
     */
    override fun getName(): String = DynamicStepNames.STEP_DEVICE_MANAGER_GENERAL_ERROR.stepName
}

/*
 * Maps device manager errors from a failed step to the name of the step that handles them. Two
 * known error codes store the error in a shared holder for that step and return its name. Other
 * codes fall back to the interface's default resolution.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager

import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.processor.ErrorResolver
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder

class DeviceManagerErrorResolver(
        private val deviceManagerErrorHolder: DeviceManagerErrorHolder
) : ErrorResolver {
    override fun resolve(state: String, error: StepEvent.Error): String {
        // Any other cause type throws ClassCastException.
        val deviceManagerError = error.cause as DeviceManagerError
        return when (deviceManagerError.errorCode) {
            // device has to be substituted
            900001 -> {
                deviceManagerErrorHolder.setValue(deviceManagerError)
                DynamicStepNames.STEP_DEVICE_SUBSTITUTION.stepName
            }
            // already streaming on two devices
            900002 -> {
                deviceManagerErrorHolder.setValue(deviceManagerError)
                DynamicStepNames.STEP_STREAM_ON_TWO_DEVICES.stepName
            }
            else -> super.resolve(state, error)
        }
    }
}

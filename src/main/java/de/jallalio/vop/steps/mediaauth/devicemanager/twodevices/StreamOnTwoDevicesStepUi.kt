/*
 * A DeviceManagerStepUi whose second type argument, List<String>, carries the device names to
 * show.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.twodevices

import de.jallalio.vop.steps.common.SimpleErrorPresenter
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi

/**
 * Tells the user that the content already plays on two devices, whose names it lists.
 */
interface StreamOnTwoDevicesStepUi : DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>> {

    /**
     * The simple error presenter plus one extra FAQ action.
     */
    interface StreamOnTwoDevicesUiPresenter : SimpleErrorPresenter {
        fun onFaq()
    }
}

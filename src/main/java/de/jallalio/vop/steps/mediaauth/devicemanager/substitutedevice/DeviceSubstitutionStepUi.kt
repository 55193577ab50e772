/*
 * Binds the substitution dialogs of DeviceManagerSubstitutionStepUiHolder to a presenter that
 * receives each user action taken on them.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice

import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder

/**
 * Lets the user replace one of the registered devices when the device limit is reached.
 */
interface DeviceSubstitutionStepUi : DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter> {

    /**
     * Extends CancelableDialogPresenter with the callbacks for selection, substitution,
     * confirmation, the device list and the FAQ.
     */
    interface DeviceSubstitutionUiPresenter : CancelableDialogPresenter {
        fun onDeviceSelectionChanged(deviceInfo: DeviceInfo)

        fun onSubstitute()

        fun onSubstitutionConfirmed()

        fun onShowDeviceList()

        fun onNoSubstitutionsAllowed()

        /**
         * Both deUrl and atUrl arrive in one call.
         */
        fun onOpenFAQ(deUrl: String, atUrl: String)
    }
}

/*
 * Shared dialog set for device substitution, generic over the presenter type so each substitution
 * UI can bind its own CancelableDialogPresenter.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager

import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import java.util.Date

/**
 * The dialogs of the device substitution. Each show returns the function that removes it.
 */
interface DeviceManagerSubstitutionStepUiHolder<P : CancelableDialogPresenter> {

    /**
     * Hands over the presenter that receives the user's answers from these dialogs.
     */
    fun setCallbacks(presenter: P)

    /**
     * Both visibility listeners are optional and default to null, in this and the other two
     * dialogs.
     */
    fun showDeviceList(deviceList: List<DeviceInfo>,
                       selectedDevice: DeviceInfo,
                       onVisibleListener: (() -> Unit)? = null,
                       onInvisibleListener: (() -> Unit)? = null): () -> Unit

    fun showConfirmation(onVisibleListener: (() -> Unit)? = null,
                         onInvisibleListener: (() -> Unit)? = null): () -> Unit

    fun showNotAllowed(disabledUntil: Date,
                       onVisibleListener: (() -> Unit)? = null,
                       onInvisibleListener: (() -> Unit)? = null): () -> Unit
}

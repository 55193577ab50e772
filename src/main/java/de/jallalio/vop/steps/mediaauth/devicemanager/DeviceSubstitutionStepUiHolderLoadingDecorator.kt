/*
 * Wraps another DeviceManagerSubstitutionStepUiHolder and forwards each call to it. For every show
 * call, the caller's visibility listeners are replaced with wrappers that first conceal or reveal
 * the shared loading indicator and then run the caller's listener, if one was given. Whatever
 * function the wrapped holder returns is passed back unchanged.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.steps.common.CancelableDialogPresenter
import java.util.Date

/**
 * Hides the loading indicator while a dialog is visible and shows it again once the dialog is gone.
 */
internal class DeviceSubstitutionStepUiHolderLoadingDecorator<P : CancelableDialogPresenter>(
    private val deviceSubstitutionStepUiHolder: DeviceManagerSubstitutionStepUiHolder<P>,
    private val loadingIndicator: VopLoadingIndicatorVisibility)
    : DeviceManagerSubstitutionStepUiHolder<P> {

    /**
     * The result is the wrapped holder's own return value, so this decorator affects only the
     * listeners.
     */
    override fun showConfirmation(onVisibleListener: (() -> Unit)?, onInvisibleListener: (() -> Unit)?): () -> Unit =
        deviceSubstitutionStepUiHolder.showConfirmation(getVisibleListener(onVisibleListener),
            getInvisibleListener(onInvisibleListener))

    override fun showDeviceList(deviceList: List<DeviceInfo>,
                                selectedDevice: DeviceInfo,
                                onVisibleListener: (() -> Unit)?,
                                onInvisibleListener: (() -> Unit)?): () -> Unit =
        deviceSubstitutionStepUiHolder.showDeviceList(deviceList, selectedDevice,
            getVisibleListener(onVisibleListener), getInvisibleListener(onInvisibleListener))

    override fun showNotAllowed(disabledUntil: Date,
                                onVisibleListener: (() -> Unit)?,
                                onInvisibleListener: (() -> Unit)?): () -> Unit =
        deviceSubstitutionStepUiHolder.showNotAllowed(disabledUntil,
            getVisibleListener(onVisibleListener), getInvisibleListener(onInvisibleListener))

    /**
     * The indicator is concealed even when onVisibleListener is null, and always before the
     * caller's listener runs.
     */
    private fun getVisibleListener(onVisibleListener: (() -> Unit)?): () -> Unit = {
        loadingIndicator.conceal()
        onVisibleListener?.invoke()
    }

    /**
     * Revealing first means a caller listener that hides the indicator again overrides this
     * reveal.
     */
    private fun getInvisibleListener(onInvisibleListener: (() -> Unit)?): () -> Unit = {
        loadingIndicator.reveal()
        onInvisibleListener?.invoke()
    }

    /**
     * No listeners are involved here, so the call is delegated directly.
     */
    override fun setCallbacks(presenter: P) = deviceSubstitutionStepUiHolder.setCallbacks(presenter)

}

package de.jallalio.vop.steps.mediaauth.devicemanager

import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.vop.steps.common.CancelableDialogPresenter

/**
 * Decorates [DeviceManagerStepUi] implementation with loading indicator visibility handling.
 *
 * @param P [CancelableDialogPresenter] implementation
 * @param D Device Manager info
 *
 * @param deviceManagerStepUi Decorated [DeviceManagerStepUi] implementation
 * @param loadingIndicator [VopLoadingIndicatorVisibility] implementation
 */
class DeviceManagerStepUiLoadingDecorator<in P, in D>(
    private val deviceManagerStepUi: DeviceManagerStepUi<P, D>,
    private val loadingIndicator: VopLoadingIndicatorVisibility
) : DeviceManagerStepUi<P, D> where P : CancelableDialogPresenter {
    /**
     * An override keeps the defaults of the interface, so callers may still omit the listeners
     * here.
     */
    override fun show(
        presenter: P,
        onVisibleListener: (() -> Unit)?,
        onInvisibleListener: (() -> Unit)?,
        deviceManagerInfo: D
    ): () -> Unit {
        // The loading indicator is hidden while the dialog is visible and shown again once it is
        // hidden. The caller's listener runs after that change. Wrappers are always passed, so the
        // decorated UI never receives null listeners.
        return deviceManagerStepUi.show(
            presenter = presenter,
            onVisibleListener = {
                loadingIndicator.conceal()
                onVisibleListener?.invoke()
            },
            onInvisibleListener = {
                loadingIndicator.reveal()
                onInvisibleListener?.invoke()
            },
            deviceManagerInfo = deviceManagerInfo
        )
    }
}

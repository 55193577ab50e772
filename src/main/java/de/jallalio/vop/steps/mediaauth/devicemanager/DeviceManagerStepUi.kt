package de.jallalio.vop.steps.mediaauth.devicemanager

import de.jallalio.vop.steps.common.CancelableDialogPresenter

/**
 * UI interface for Device Manager steps.
 *
 * @param P [CancelableDialogPresenter] implementation
 * @param D Device Manager info
 *
 */
interface DeviceManagerStepUi<in P, in D> where P : CancelableDialogPresenter {
    /**
     * Both listeners default to null and come before deviceManagerInfo, so a caller that omits
     * them must pass deviceManagerInfo by name.
     */
    fun show(
        presenter: P,
        onVisibleListener: (() -> Unit)? = null,
        onInvisibleListener: (() -> Unit)? = null,
        deviceManagerInfo: D
    ): () -> Unit
}

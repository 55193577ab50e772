/*
 * Shows the AVS PIN UI for a step session and passes an entered PIN to a listener; start keeps the
 * UI's dismisser for stop, and proceedPin dismisses the view before notifying.
 */
package de.jallalio.vop.steps.mediaauth.avs.newpin.internal

import de.jallalio.vop.processor.Step
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.StepUiDismisser
import de.jallalio.vop.steps.mediaauth.avs.AvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.BaseAvsPinPresenter
import de.jallalio.vop.steps.mediaauth.avs.newpin.NewAvsPinPresenter

class NewAvsPinPresenterImpl(private val avsPinUi: StepUi<@JvmSuppressWildcards AvsPinPresenter>) : BaseAvsPinPresenter<AvsPinPresenter>(), NewAvsPinPresenter {

    /**
     * Must be set through setPinListener before a PIN arrives; if it is unset, calling it in
     * proceedPin throws.
     */
    private lateinit var pinListener: (String) -> Unit
    private lateinit var dismisser: StepUiDismisser

    override fun setPinListener(listener: (String) -> Unit) {
        pinListener = listener
    }

    public override fun start(session: Step.Session) {
        this.session = session
        dismisser = avsPinUi.show(this)
    }

    /**
     * Works only after start; before that, dismisser is uninitialized and this throws.
     */
    override fun stop() {
        dismisser()
    }

    override fun proceedPin(pin: String) {
        requireView().dismiss()
        pinListener(pin)
    }
}

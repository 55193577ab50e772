/*
 * Checks entered PINs and handles cancelling, leaving what to do with a valid PIN to subclasses.
 * Both cancel paths report to the step session, so it must be assigned before the view calls back.
 */
package de.jallalio.vop.steps.mediaauth.avs

import de.jallalio.business.vop.common.mvp.VopMvp
import de.jallalio.common.mvp.BaseModelViewPresenter
import de.jallalio.common.mvp.ViewPresenter
import de.jallalio.vop.processor.Step

abstract class BaseAvsPinPresenter<P : ViewPresenter<AvsPinView>>() : BaseModelViewPresenter<P, AvsPinView, VopMvp.Model>(), AvsPinPresenter {
  lateinit var session: Step.Session

  abstract fun proceedPin(pin: String)

  override fun onPinEntered(pin: String) {
    // Only exactly PIN_LENGTH characters pass; "123" or "12345" shows an error.
    if (pin.isEmpty() || pin.length != AvsPinView.PIN_LENGTH) {
      requireView().showPinError()
      return
    }

    proceedPin(pin)
  }

  override fun onCancel() {
    session.onCancel()
    requireView().dismiss()
  }

  /**
   * Unlike onCancel, the view is not dismissed here.
   */
  override fun onDialogCanceled() {
    session.onCancel()
  }
}

package de.jallalio.vop.steps.rootcheck

import de.jallalio.vop.steps.common.CancelableDialogPresenter
import de.jallalio.vop.steps.common.StepUi

/**
 * UI that informs the user that the device is rooted.
 */
interface RootCheckErrorUi : StepUi<RootCheckErrorUi.RootedDeviceErrorPresenter> {

  /**
   * In RootedDeviceCheckStep both onOk and cancel end the step canceled.
   */
  interface RootedDeviceErrorPresenter : CancelableDialogPresenter {
    fun onOk()
  }
}

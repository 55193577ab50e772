/*
 * Completes at once unless a feature toggle enables the check; otherwise observes the checker's
 * result on the Android main thread and either succeeds or shows an error dialog that ends in
 * cancellation. The subscription from perform is kept so stop can unsubscribe it.
 */
package de.jallalio.vop.steps.rootcheck

import de.jallalio.business.vop.common.RootedDeviceChecker
import de.jallalio.business.vop.steps.R
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.StepUi

import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * Step that checks if the device is rooted or not. If the toggle for it is not enabled, the step completes right away.
 */
class RootedDeviceCheckStep(private val rootCheckErrorUi: StepUi<@JvmSuppressWildcards RootCheckErrorUi.RootedDeviceErrorPresenter>,
                            private val toggleRouter: ToggleRouter,
                            private val rootChecker: RootedDeviceChecker) : Step {

  override fun getName(): String = Names.STEP_CHECK_ROOTED_DEVICE.stepName

  /**
   * Set only when perform subscribes, so stop depends on that path having run.
   */
  private lateinit var subscription: Subscription

  override fun perform(session: Step.Session) {
    if (!toggleRouter.isToggleEnabled(R.id.toggle_enable_root_check)) {
      session.onComplete(StepEvent.Success)
      return
    }

    subscription = rootChecker.isRootedDevice()
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          // Only an emitted true shows the error dialog; any other value completes the step.
          if (it == true) {
            rootCheckErrorUi.show(Presenter(session))
          } else {
            session.onComplete(StepEvent.Success)
          }
        }, {
          Timber.e(it, "Error occurred while checking for rooted device")
          // A failed check is logged and treated like an unrooted device, so the step still
          // succeeds.
          session.onComplete(StepEvent.Success)
        })
  }

  override fun stop() {
    subscription.unsubscribe()
  }

  class Presenter(private val stepSession: Step.Session) : RootCheckErrorUi.RootedDeviceErrorPresenter {

    override fun onDialogCanceled() {
      stepSession.onCancel()
    }

    override fun onOk() {
      stepSession.onCancel()
    }
  }
}

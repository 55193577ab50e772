/*
 * Runs the AVS PIN check as a step. perform builds a Presenter, gives it the session, passes it to
 * resolveVopCallbacks, sets a Model of the lowercased order type and step name, then shows the UI
 * and keeps the dismisser. On a PIN, proceedPin calls checkAvsPin with the customer id, asset id,
 * quality string and payload, and handles the answer on the main thread. Any answer other than an
 * invalid PIN is stored in VideoOrderStepHolder and reported as a DynamicStepRequestedEvent named
 * after its class. stop cancels the pending request and dismisses the UI.
 */
package de.jallalio.vop.steps.mediaauth.avs.checkpin

import de.jallalio.app.android.domain.model.videoorderprocess.payloads.BaseData
import de.jallalio.app.android.domain.model.videoorderprocess.payloads.CheckAvsPinPayload
import de.jallalio.app.android.domain.model.videoorderprocess.steps.VideoOrderStep
import de.jallalio.business.vop.common.mvp.VopMvp
import de.jallalio.business.vop.common.mvp.VopPresenterCallbacksResolver
import de.jallalio.interactors.videoorderprocess.VideoOrderProcessInteractor
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.order.OrderType
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.session.CustomerId
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.VideoOrderStepHolder
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.common.StepUiDismisser
import de.jallalio.vop.steps.mediaauth.avs.BaseAvsPinPresenter
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.subscriptions.Subscriptions
import timber.log.Timber

/**
 * Asks for the parental (AVS) PIN and lets the backend check it. A wrong PIN keeps the dialog
 * open; the backend's answer names the next step.
 */
class CheckAvsPinStep<out T>(
        private val stepData: T,
        private val baseData: BaseData,
        private val videoOrderStepHolder: VideoOrderStepHolder,
        private val videoOrderProcessInteractor: VideoOrderProcessInteractor,
        private val vopPresenterCallbacksResolver: VopPresenterCallbacksResolver,
        private val checkAvsPinUi: StepUi<@JvmSuppressWildcards CheckAvsPinUi.CheckAvsPinPresenter>
) : Step where T : AssetId, T : CustomerId, T : VideoResolution, T : OrderType {

    /**
     * Kept so stop can unsubscribe the presenter's pending request; null until perform.
     */
    private var presenter: Presenter<T>? = null
    private var dismisser: StepUiDismisser? = null

    override fun getName(): String = DynamicStepNames.STEP_CHECK_AVS_PIN_QUESTION.stepName

    override fun perform(session: Step.Session) {
        // A new Presenter on every perform, so a second run never reuses the previous subscription
        // or session.
        val presenter = Presenter(stepData, baseData, videoOrderStepHolder, videoOrderProcessInteractor)
        // Set before the UI is shown, because every presenter path that ends the step reports
        // through this session.
        presenter.session = session
        vopPresenterCallbacksResolver.resolveVopCallbacks(presenter)
        // name is this step's getName(), the STEP_CHECK_AVS_PIN_QUESTION name. An order type
        // constant named ABC_DEF would give abc_def here.
        presenter.setModel(Model(stepData.orderType.name.toLowerCase(), name))
        this.presenter = presenter
        // Shown last, after the presenter is stored, so stop can reach its subscription as soon as
        // the dialog is up.
        dismisser = checkAvsPinUi.show(presenter)
    }

    override fun stop() {
        // Unsubscribes first, so a late answer cannot complete the session after the step was
        // stopped.
        presenter?.subscription?.unsubscribe()
        dismisser?.invoke()
    }

    private class Model(private val orderType: String, private val stepName: String) : VopMvp.Model {
        override fun getOrderType() = orderType

        override fun getStepName() = stepName
    }

    /**
     * Needs fewer bounds than the step: OrderType is used only by the step, for the Model.
     */
    class Presenter<out T>(
            private val stepData: T,
            private val baseData: BaseData,
            private val videoOrderStepHolder: VideoOrderStepHolder,
            private val videoOrderProcessInteractor: VideoOrderProcessInteractor
    ) : BaseAvsPinPresenter<CheckAvsPinUi.CheckAvsPinPresenter>(), CheckAvsPinUi.CheckAvsPinPresenter
            where T : AssetId, T : CustomerId, T : VideoResolution {

        // Starts as the empty subscription, so unsubscribing in stop, onForgotPin or
        // onDialogCanceled does nothing before any request.
        internal var subscription: Subscription = Subscriptions.empty()

        // Each call replaces subscription, so stop and the cancel paths reach only the latest
        // request.
        override fun proceedPin(pin: String) {
            requireView().showLoading()
            subscription = videoOrderProcessInteractor
                    .checkAvsPin(stepData.customerId, stepData.assetId, stepData.videoQuality.qualityString,
                            CheckAvsPinPayload.create(baseData, pin))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ step ->
                        requireView().hideLoading()
                        // Only this answer leaves both the session and the holder untouched, so
                        // the user can retry in the same dialog.
                        if (step.className == VideoOrderStep.StepType.AVS_INVALID_PIN.stepName()) {
                            requireView().showPinError()
                        } else {
                            // Stored before completing, so the step named next can read it from
                            // the holder.
                            videoOrderStepHolder.value = step
                            requireView().dismiss()
                            // The answer's className becomes the requested step name.
                            session.onComplete(DynamicStepRequestedEvent(step.className))
                        }
                    }, { e ->
                        Timber.e(e, "Failed to check the AVS pin")
                        requireView().hideLoading()
                        requireView().dismiss()
                        // A failed request completes with StepEvent.Error instead of calling
                        // onError, so the sequence can route it like any other event.
                        session.onComplete(StepEvent.Error(e))
                    })
        }

        override fun onForgotPin() {
            // Drops any check in flight, so its answer cannot complete the session a second time.
            subscription.unsubscribe()
            requireView().dismiss()
            // Requests the forgot PIN step by name, with the same event type a backend answer
            // produces.
            session.onComplete(DynamicStepRequestedEvent(DynamicStepNames.STEP_FORGOT_AVS_PIN.stepName))
        }

        override fun onDialogCanceled() {
            // Unsubscribes before the inherited cancel handling, so no answer arrives after the
            // dialog is gone.
            subscription.unsubscribe()
            super.onDialogCanceled()
        }
    }
}

/*
 * Runs the device-substitution step of a flow, handling only the stored device manager error with
 * code 900001; any other code ends the step with an error. For that code it builds a presenter,
 * attaches it to the UI holder and shows either the device list or a not-allowed notice, as the
 * interactor's substitution check decides. The presenter remembers the selected device, asks for
 * confirmation, deletes the device and then completes the session with a request to restart media
 * auth, or with the general-error step on failure. stop() tears the presenter down so a pending
 * deletion is unsubscribed and the open dialog is dismissed.
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.substitutedevice

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.common.mvp.BaseViewPresenter
import de.jallalio.interactors.devicemanager.DeviceManagerInteractor
import de.jallalio.interactors.devicemanager.GetSubstitutableDeviceCountVisitor
import de.jallalio.interactors.login.LoginInteractor
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.model.devicemanager.DeviceManagerError
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder
import de.jallalio.vop.steps.mediaauth.common.DynamicStepRequestedEvent
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerSubstitutionStepUiHolder
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.subscriptions.Subscriptions
import timber.log.Timber
import java.util.ArrayList
import java.util.Date

class DeviceSubstitutionStep(private val stepUiHolder: DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>,
                             private var deviceManagerErrorHolder: DeviceManagerErrorHolder,
                             private var navigationManager: VopNavigationManager,
                             private var deviceManagerInteractor: DeviceManagerInteractor,
                             private var loginInteractor: LoginInteractor)
    : Step {

    /**
     * Set only on the 900001 path, so stop() does nothing when the step ended with an error.
     */
    private var presenter: DeviceSubstitutionUiPresenterImpl? = null

    override fun getName() = DynamicStepNames.STEP_DEVICE_SUBSTITUTION.stepName

    override fun perform(session: Step.Session) {
        // We're only interested in a specific subset of device manager errors
        val deviceManagerError = checkNotNull(deviceManagerErrorHolder.value)

        // Any other code completes the step with StepEvent.Error and shows no UI.
        if (deviceManagerError.errorCode != 900001) {
            Timber.e("Unknown Device Manager Response Code %s, message %s", deviceManagerError.errorCode,
                    deviceManagerError.message)
            session.onComplete(StepEvent.Error())
        } else {
            val presenter = DeviceSubstitutionUiPresenterImpl(session,
                    deviceManagerInteractor, deviceManagerError,
                    navigationManager, loginInteractor)
            // The view and callbacks must be in place before the show calls below, because those
            // call requireView().
            presenter.attachView(stepUiHolder)
            stepUiHolder.setCallbacks(presenter)
            when (deviceManagerInteractor.substitutionPossible(deviceManagerError, GetSubstitutableDeviceCountVisitor())) {
                true  -> presenter.onShowDeviceList()
                false -> presenter.onNoSubstitutionsAllowed()
            }
            this.presenter = presenter
        }
    }
    override fun stop() {
        presenter?.tearDown()
    }

    /**
     * Every user action ends in exactly one of three outcomes: session completion with a step
     * request, session cancel, or a new dialog whose dismisser replaces the previous one.
     */
    class DeviceSubstitutionUiPresenterImpl(private val session: Step.Session,
                                            private val deviceManagerInteractor: DeviceManagerInteractor,
                                            private val deviceManagerError: DeviceManagerError,
                                            private val navigationManager: VopNavigationManager,
                                            private val loginInteractor: LoginInteractor)
        : BaseViewPresenter<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter, DeviceManagerSubstitutionStepUiHolder<DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter>>(), DeviceSubstitutionStepUi.DeviceSubstitutionUiPresenter {
        /**
         * Set by onDeviceSelectionChanged, or defaulted by onShowDeviceList to the first device
         * after sorting.
         */
        private lateinit var selectedDevice: DeviceInfo

        /**
         * Starts out already unsubscribed, so tearDown and onDialogCanceled can call unsubscribe
         * before any deletion has begun.
         */
        private var subscription: Subscription = Subscriptions.unsubscribed()
        /**
         * Holds the dismiss function returned by the latest show call; each call replaces it, so
         * tearDown closes only the most recent dialog.
         */
        private lateinit var dismisser: () -> Unit

        fun tearDown() {
            // Unsubscribe any pending deletion
            subscription.unsubscribe()
            // Remove dialog
            if (::dismisser.isInitialized) dismisser()
        }

        private fun triggerGeneralError() {
            // Failures are routed to a dedicated error step through a step request, not through
            // StepEvent.Error.
            session.onComplete(DynamicStepRequestedEvent(DynamicStepNames.STEP_DEVICE_MANAGER_GENERAL_ERROR.stepName))
        }

        override fun onDeviceSelectionChanged(deviceInfo: DeviceInfo) {
            selectedDevice = deviceInfo
        }

        override fun onSubstitute() {
            // The confirmation's dismisser replaces the device list's.
            dismisser = requireView().showConfirmation()
        }

        override fun onOpenFAQ(deUrl: String, atUrl: String) {
            // Mind the german/austrian customer differences
            val customer = checkNotNull(loginInteractor.userSession.customer)
            // An Austrian customer gets atUrl and every other customer gets deUrl.
            val url = if (customer.isAustrian) atUrl else deUrl
            navigationManager.goToBrowser(url)
            // Leave the flow instead of continuing with another step
            session.onCancel()
        }

        /**
         * deleteDevice's Boolean is handled on the main thread: true completes with a media-auth
         * restart request, while false or any error completes with the general-error step. The
         * subscription is kept so tearDown or a cancel can stop it.
         */
        override fun onSubstitutionConfirmed() {
            // Delete the selected device
            subscription = deviceManagerInteractor.deleteDevice(selectedDevice.deviceId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            Action1<Boolean> { success ->
                                if (success) {
                                    Timber.d("Device %s (%s) deleted", selectedDevice.deviceName, selectedDevice.deviceId)
                                    session.onComplete(DynamicStepRequestedEvent(Names.STEP_START_MEDIA_AUTH.stepName))
                                } else {
                                    triggerGeneralError()
                                }
                            },
                            Action1<Throwable> { triggerGeneralError() })
        }

        override fun onShowDeviceList() {
            // Copied into a new list so the sort below leaves the interactor's list untouched.
            val devices = ArrayList(deviceManagerInteractor.getDevices(deviceManagerError))
            if (devices.isEmpty()) {
                throw IllegalArgumentException("The device list for device substitution must have at least one entry")
            }
            // Sorts ascending by lastLogin, so the device with the earliest last login comes first
            // and is the default choice; every lastLogin must be non-null, as !! throws otherwise.
            devices.sortWith(Comparator { lhs, rhs -> lhs.lastLogin!!.compareTo(rhs.lastLogin!!) })
            // Keeps an earlier selection when the list is shown again.
            if (!::selectedDevice.isInitialized) {
                selectedDevice = devices[0]
            }
            dismisser = requireView().showDeviceList(devices, selectedDevice)
        }

        override fun onNoSubstitutionsAllowed() {
            // Get disabled timeout and display error
            val disabledUntil: Date = deviceManagerError.deviceList?.playbackLimits?.remove?.disabledUntil
                ?: kotlin.run {
                    // Without a disabledUntil value, the step logs, completes with the
                    // general-error step and returns before showing any dialog.
                    Timber.wtf("disableUntil property isn't available in deviceManagerError: $deviceManagerError ")
                    triggerGeneralError()
                    return
                }
            dismisser = requireView().showNotAllowed(disabledUntil)
        }

        override fun onDialogCanceled() {
            // Cancelling the dialog cancels the whole session and drops a deletion that may still
            // be in flight.
            session.onCancel()
            // Get rid of any pending subscription
            subscription.unsubscribe()
        }
    }
}

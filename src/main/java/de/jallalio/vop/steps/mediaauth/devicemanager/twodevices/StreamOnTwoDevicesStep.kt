/*
 * Shows a dialog listing the names of usable devices when at least two are present, and otherwise
 * completes the session with an error without showing any UI. The nested Presenter receives the
 * dialog callbacks, and each of its three callbacks ends the session with cancel. The FAQ callback
 * first opens a browser page. stop() closes the dialog through the dismisser that perform()
 * stored, so it depends on perform() having reached show().
 */
package de.jallalio.vop.steps.mediaauth.devicemanager.twodevices

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.model.devicemanager.DeviceInfo
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.shareddata.DeviceManagerErrorHolder
import de.jallalio.vop.steps.common.StepUiDismisser
import de.jallalio.vop.steps.mediaauth.devicemanager.DeviceManagerStepUi

internal class StreamOnTwoDevicesStep(
    private val stepUi: DeviceManagerStepUi<StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter, List<String>>,
    private val vopNavigationManager: VopNavigationManager,
    private val deviceManagerErrorHolder: DeviceManagerErrorHolder
) : Step {

    override fun getName(): String = DynamicStepNames.STEP_STREAM_ON_TWO_DEVICES.stepName

    private lateinit var dismisser: StepUiDismisser

    override fun perform(session: Step.Session) {
        // A null holder value or null usableDevices both become an empty list, which then takes
        // the error branch below.
        val devices = deviceManagerErrorHolder.value?.usableDevices.orEmpty()

        // For example, one usable device gives size 1, so the step completes with StepEvent.Error
        // and dismisser stays unset.
        if (devices.size < 2) {
            session.onComplete(StepEvent.Error())
            return
        }

        val presenter = Presenter(session, vopNavigationManager)
        // The names are passed in usableDevices order, and the returned dismisser is kept for
        // stop().
        dismisser = stepUi.show(presenter, deviceManagerInfo = devices.map { it.deviceName })
    }

    override fun stop() {
        // Skipped if perform() returned before show() assigned dismisser, as lateinit is still
        // unset.
        if (::dismisser.isInitialized) dismisser()
    }

    internal class Presenter(
        private val stepSession: Step.Session,
        private val vopNavigationManager: VopNavigationManager
    ) : StreamOnTwoDevicesStepUi.StreamOnTwoDevicesUiPresenter {

        override fun onOk() {
            stepSession.onCancel()
        }

        /**
         * The browser is opened before cancelling, so the session ends only after navigation has
         * been requested.
         */
        override fun onFaq() {
            vopNavigationManager.goToBrowser("http://faq.vod.example/content/152/329/de/wie-viele-filme-kann-ich-gleichzeitig-schauen.html")
            stepSession.onCancel()
        }

        override fun onDialogCanceled() {
            stepSession.onCancel()
        }
    }
}

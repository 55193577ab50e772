/*
 * Decides whether the order process may continue on the current network. With a connection the
 * interactor treats as legal, it succeeds at once; otherwise it shows an OTA activation dialog or,
 * if OTA is not possible, a Wi-Fi dialog. Each dialog gets a presenter holding the session, so the
 * user's choice ends the step.
 */
package de.jallalio.vop.steps.network.checkconnectivity

import de.jallalio.business.vop.common.VopConnectivityInteractor
import de.jallalio.interactors.connectivity.OtaEnabler
import de.jallalio.vop.common.Names
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent
import de.jallalio.vop.steps.common.SettingsOpener
import de.jallalio.vop.steps.common.StepUi
import de.jallalio.vop.steps.network.checkconnectivity.ota.OtaActivationStepUi
import de.jallalio.vop.steps.network.checkconnectivity.wifi.WifiCheckStepUi

class CheckConnectivityStep(private val checkWifiUi: StepUi<@JvmSuppressWildcards WifiCheckStepUi.WifiCheckStepPresenter>,
                            private val otaActivationUi: StepUi<@JvmSuppressWildcards OtaActivationStepUi.OtaActivationPresenter>,
                            private val vopConnectivityInteractor: VopConnectivityInteractor,
                            private val settingsOpener: SettingsOpener,
                            private val otaEnabler: OtaEnabler) : Step {

    /**
     * Holds the dismiss callback returned by show; it stays null on the immediate-success path, so
     * stop does nothing there.
     */
    private var dismisser: (() -> Unit)? = null
    override fun getName(): String = Names.STEP_CHECK_CONNECTIVITY.stepName

    override fun perform(session: Step.Session) {
        // Branch order matters: OTA is offered only without a legal connection, and the Wi-Fi
        // dialog appears only when OTA is also impossible.
        when {
            vopConnectivityInteractor.hasLegalConnection() -> {
                session.onComplete(StepEvent.Success)
            }
            vopConnectivityInteractor.hasOtaPossibility() -> {
                dismisser = otaActivationUi.show(OtaActivationPresenterImpl(otaEnabler, session))
            }
            else -> {
                dismisser = checkWifiUi.show(WifiCheckPresenterImpl(settingsOpener, session))
            }
        }
    }

    override fun stop() {
        dismisser?.invoke()
    }

    class WifiCheckPresenterImpl(private val settingsOpener: SettingsOpener,
                                 private val session: Step.Session) : WifiCheckStepUi.WifiCheckStepPresenter {

        /**
         * Opening Wi-Fi settings does not complete the step; every path through this presenter
         * ends in onCancel.
         */
        override fun onForwardToWiFiSettings() {
            settingsOpener.openWifiSettings()
            session.onCancel()
        }

        override fun onOk() {
            session.onCancel()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }

    class OtaActivationPresenterImpl(private val otaEnabler: OtaEnabler,
                                     private val session: Step.Session) : OtaActivationStepUi.OtaActivationPresenter {

        /**
         * The only dialog path that succeeds: OTA is enabled before the session completes.
         */
        override fun onActivateOta() {
            otaEnabler.setOtaEnabled(true)
            session.onComplete(StepEvent.Success)
        }

        override fun onClose() {
            session.onCancel()
        }

        override fun onDialogCanceled() {
            session.onCancel()
        }
    }

}

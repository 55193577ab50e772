/*
 * Shows the under-age ID card error dialog as its own process step. Each of the presenter's three
 * actions ends the session by cancelling it; the contact action opens the contact page first. As
 * with the check step, perform stores the dismisser that stop calls, so perform must run before
 * stop.
 */
package de.jallalio.vop.steps.mediaauth.checkidcard

import de.jallalio.business.vop.common.VopNavigationManager
import de.jallalio.vop.common.DynamicStepNames
import de.jallalio.vop.processor.Step
import de.jallalio.vop.steps.common.StepUi

internal class UnderAgeIdCardErrorStep(private val underAgeCardIdErrorUi: StepUi<@JvmSuppressWildcards UnderAgeIdCardErrorUi.Presenter>,
                                       private val vopNavigationManager: VopNavigationManager) : Step {

    /**
     * Assigned in perform; calling stop first throws, because a lateinit property is read before
     * it is set.
     */
    private lateinit var dismisser: () -> Unit

    override fun perform(session: Step.Session) {
        dismisser = underAgeCardIdErrorUi.show(Presenter(session, vopNavigationManager))
    }

    override fun stop() {
        dismisser()
    }

    override fun getName(): String = DynamicStepNames.STEP_AVS_UNDERAGE_ID_CARD.stepName

    internal class Presenter(private val stepSession: Step.Session,
                             private val vopNavigationManager: VopNavigationManager) : UnderAgeIdCardErrorUi.Presenter {

        override fun onOk() {
            stepSession.onCancel()
        }

        override fun onContact() {
            // Navigation happens before the cancel, so the contact page is requested while this
            // step is still running.
            vopNavigationManager.goToContactPage()
            stepSession.onCancel()
        }

        override fun onDialogCanceled() {
            stepSession.onCancel()
        }
    }


}

/*
 * Tracks a step through the MVP lifecycle. When model and view are ready, it prepares a process
 * step and then tracks a view, both built from the model's step name and order type. Both paths
 * check the step name, so an unsupported step throws.
 */
package de.jallalio.business.personal.vop

import de.jallalio.business.vop.common.TrackableStepNames
import de.jallalio.business.vop.common.mvp.VopMvp
import de.jallalio.common.mvp.Presenter
import de.jallalio.common.mvp.callbacks.ModelViewPresenterCallbacks
import de.jallalio.tracking.core.TrackingComponent
import de.jallalio.tracking.core.TrackingManager
import de.jallalio.tracking.core.domain.ViewPropertiesCollector

class VopTracker(trackingComponent: TrackingComponent) : ModelViewPresenterCallbacks<Presenter, Any, VopMvp.Model>() {

    /**
     * Taken once from the component when the tracker is built, then reused for every callback.
     */
    private val trackingManager: TrackingManager = trackingComponent.trackingManager()

    override fun onModelAndViewReady(presenter: Presenter, view: Any, model: VopMvp.Model) {
        trackingManager.prepareProcessStep(VopProcessStep(model.stepName, model.orderType))
        trackStep(model.stepName, model.orderType)
    }

    private fun trackStep(stepName: String, orderType: String) {
        trackingManager.trackView(createStepPropertiesCollector(stepName, orderType))
    }

    /**
     * Repeats the step check in VopProcessStep, so a new trackable step needs a branch here and
     * one there.
     */
    private fun createStepPropertiesCollector(stepName: String, orderType: String): ViewPropertiesCollector {
        return when (stepName) {
            TrackableStepNames.TRACKABLE_STEP_CHECK_AVS_PIN_QUESTION.stepName -> CheckAvsPinPropertiesCollector(orderType)
            else -> throw IllegalArgumentException("Unsupported step: $stepName")
        }
    }

}

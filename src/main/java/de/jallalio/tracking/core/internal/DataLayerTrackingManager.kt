/*
 * Sends page-view tracking to a DataLayer. When the manager is constructed, it writes the user
 * session properties into a map and initializes the data layer with that map and the injected
 * callback. Each trackView call builds a new map. It adds any pending process step, then the view
 * properties with a country-based content domain. It then checks the opt-out flag, pushes every
 * entry as a string property and fires a VIEW track. prepareProcessStep stores a step that only
 * the next trackView attaches.
 */
package de.jallalio.tracking.core.internal

import de.jallalio.datalayer.DataLayer
import de.jallalio.datalayer.InitializationCallback
import de.jallalio.datalayer.configuration.TrackType
import de.jallalio.interactors.userdata.CustomerDataInteractor
import de.jallalio.tracking.core.PropertiesCollector
import de.jallalio.tracking.core.TrackingManager
import de.jallalio.tracking.core.TrackingScope
import de.jallalio.tracking.core.domain.ProcessStep
import de.jallalio.tracking.core.domain.ProcessStepProperties
import de.jallalio.tracking.core.domain.UserProperties
import de.jallalio.tracking.core.domain.ViewProperties
import de.jallalio.tracking.core.domain.ViewPropertiesCollector
import javax.inject.Inject

@TrackingScope
internal class DataLayerTrackingManager @Inject constructor(
    private val datalayer: DataLayer,
    initializationCallback: InitializationCallback,
    private val userProperties: UserProperties,
    private val customerDataInteractor: CustomerDataInteractor
) : TrackingManager {
    /**
     * Set by prepareProcessStep and cleared by the next trackView, so a step is attached to at
     * most one view.
     */
    private var processStep: ProcessStep? = null

    init {
        // add user session properties
        val properties = hashMapOf<String, Any>()
        userProperties.writeInto(properties)
        // Runs during construction, so obtaining this manager from the scope initializes the data
        // layer.
        datalayer.initialize(properties, initializationCallback, null)
        toDebugLog("initialized: $properties")
    }

    override fun trackView(collector: ViewPropertiesCollector) {
        // add process step properties
        val properties = hashMapOf<String, Any>()
        processStep?.let {
            ProcessStepProperties(it as PropertiesCollector<ProcessStepProperties>).writeInto(properties)
            // Cleared before the opt-out check below, so the step is dropped even when this view
            // is not sent.
            processStep = null
        }
        // add view properties
        ViewProperties(userProperties, collector)
            .contentDomain("Jallalio ${customerDataInteractor.customerCountryOrDefault}")
            .area("package")
            .writeInto(properties)
        // track the view unless the user opted out
        if (UserProperties.isUserDisabledTracking(properties)) {
            // Returning here skips both setProperty and track, so nothing from this view reaches
            // the data layer.
            return
        }
        // Values go through toString, so the data layer receives every property as a string.
        properties.forEach { (key, value) ->
            datalayer.setProperty(key, value.toString())
        }
        datalayer.track(TrackType.VIEW)
        toDebugLog("view: $properties")
    }

    override fun prepareProcessStep(processStep: ProcessStep) {
        this.processStep = processStep
    }

    // intentionally does nothing in this build
    private fun toDebugLog(message: String) {}
}

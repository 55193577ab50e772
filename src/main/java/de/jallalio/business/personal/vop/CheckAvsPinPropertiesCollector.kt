/*
 * Builds the tracking view properties for the age-verification PIN step, putting the order type
 * inside the view id.
 */
package de.jallalio.business.personal.vop

import de.jallalio.tracking.core.domain.ViewProperties
import de.jallalio.tracking.core.domain.ViewPropertiesCollector

class CheckAvsPinPropertiesCollector(private val orderType: String) : ViewPropertiesCollector {

    companion object {
        const val AVS_CONFIRMATION_STEP_NAME = "02_ageverification"
    }

    override fun collectProperties(properties: ViewProperties) {
        properties.area("package")
                .viewType("process")
                .viewId("process.order.$orderType.03_video.$AVS_CONFIRMATION_STEP_NAME")
    }

}

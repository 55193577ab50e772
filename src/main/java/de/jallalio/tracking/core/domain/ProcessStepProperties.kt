/*
 * Holds the process name and step keys for a form process. No parent is passed, so writeInto adds
 * nothing beyond what the collector and set put in. The vararg overload runs format, so
 * ("%s-form", "Sign Up") yields "sign-up-form".
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.BaseProperties
import de.jallalio.tracking.core.PropertiesCollector

class ProcessStepProperties(collector: PropertiesCollector<in ProcessStepProperties>) : BaseProperties<ProcessStepProperties>(collector) {
    fun processName(value: String) = set("ctx_cur_raw_form_processname", value)

    fun processName(value: String, vararg extras: String) = set("ctx_cur_raw_form_processname", format(value, *extras))

    fun processStep(value: String) = set("ctx_cur_raw_form_processstep", value)
}

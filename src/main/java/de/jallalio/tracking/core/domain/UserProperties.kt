/*
 * Builds user-level tracking properties as string key/value pairs through chainable setters, with
 * EnvironmentProperties as the parent. It also lets callers read the do-not-track flag back from a
 * collected property map.
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.BaseProperties
import de.jallalio.tracking.core.Properties

class UserProperties(parent: EnvironmentProperties, collector: UserPropertiesCollector)
    : BaseProperties<UserProperties>(collector, parent) {

    fun contentDomain(value: String): UserProperties { return set("ctx_cur_raw_contentdomain", value) }

    fun loginType(value: String): UserProperties { return set("visit_logintype", value) }

    fun usageType(value: String): UserProperties { return set("user_usagetype", value) }

    fun doNotTrack(doNot: Boolean): UserProperties { return set(USER_DONOTTRACK, if (doNot) TRUE else FALSE) }

    companion object {
        private const val USER_DONOTTRACK = "user_donottrack"
        private const val TRUE = "1"
        private const val FALSE = "0"

        /**
         * Throws if the key is absent. Only the exact string "1" written by doNotTrack(true)
         * counts as opted out, so "0", or any non-string value such as Boolean true, returns
         * false.
         */
        fun isUserDisabledTracking(props: Map<String, Any>) : Boolean {
            val donotTrack = props[USER_DONOTTRACK]
                    ?: throw IllegalStateException("Given map does not contain 'user_donottrack' property.")

            return TRUE == donotTrack
        }
    }
}

/*
 * Fills a UserProperties instance from login, privacy and customer data. The country-based content
 * domain and usage type are written only on the first collectProperties call, guarded by a flag
 * held per collector instance. Login type and the do-not-track flag are rewritten on every call,
 * so they follow the current session and privacy setting.
 */
package de.jallalio.tracking.core.domain

import de.jallalio.interactors.login.adapter.LoginSessionInteractor
import de.jallalio.interactors.userdata.CustomerDataInteractor
import de.jallalio.interactors.userdata.UserPrivacyInteractor
import de.jallalio.tracking.core.PropertiesCollector

class UserPropertiesCollector(private val loginSessionInteractor: LoginSessionInteractor,
                              private val userPrivacyInteractor: UserPrivacyInteractor,
                              private val customerDataInteractor: CustomerDataInteractor)
    : PropertiesCollector<UserProperties> {

    private var staticPropertiesCollected = false

    override fun collectProperties(properties: UserProperties) {
        if (!staticPropertiesCollected) {
            collectStaticProperties(properties)
            staticPropertiesCollected = true
        }
        collectDynamicProperties(properties)
    }

    private fun collectStaticProperties(properties: UserProperties) {
        properties
            .contentDomain("Jallalio ${customerDataInteractor.customerCountryOrDefault}")
            .usageType("mxd_svod")
    }

    private fun collectDynamicProperties(properties: UserProperties) {
        properties.loginType(loginType())
        // Inverts the privacy setting: tracking enabled becomes doNotTrack(false), which stores
        // "0".
        properties.doNotTrack(!userPrivacyInteractor.isAppUsageTrackingEnabled)
    }

    private fun loginType(): String {
        val loginSession = loginSessionInteractor.loginSession
        // Any session that is not valid, expired or absent, reports "none".
        return if (loginSession.isValid) "autologin" else "none"
    }

}

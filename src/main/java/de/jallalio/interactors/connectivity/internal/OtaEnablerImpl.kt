/*
 * Writes the OTA flag into an injected Boolean preference, but only while the toggle router
 * reports R.id.toggle_ota_enabled as on. Otherwise the call fails.
 */
package de.jallalio.interactors.connectivity.internal

import timber.log.Timber

import com.f2prateek.rx.preferences.Preference

import de.jallalio.app.android.R
import de.jallalio.core.app.AppScope
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.connectivity.OtaEnabler

@AppScope
public open class OtaEnablerImpl(private val otaEnabledPreference: Preference<Boolean>,
                     private val toggleRouter: ToggleRouter) : OtaEnabler {

    override fun setOtaEnabled(isOtaEnabled: Boolean) {
        // The guard runs before the write, so a disabled toggle leaves the stored value untouched.
        // The exception is logged at verbose level and then rethrown to the caller.
        if (!toggleRouter.isToggleEnabled(R.id.toggle_ota_enabled)) {
            val e = IllegalStateException("OTA feature is disabled. In this case, it's forbidden to change the preference")
            Timber.v(e)
            throw e
        }
        otaEnabledPreference.set(isOtaEnabled)
    }
}

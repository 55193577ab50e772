/*
 * Fills EnvironmentProperties with device, platform and app details for tracking. Values that stay
 * fixed for the process are written only on this instance's first collectProperties call. These
 * include OS version, manufacturer, model and a persisted device id. The online status is read
 * afresh on every call. Each getter queries Android state at the moment it is read.
 */
package de.jallalio.tracking.core.domain

import android.content.Context
import android.net.ConnectivityManager
import android.os.Build
import de.jallalio.core.app.AppScoped
import de.jallalio.tracking.core.PropertiesCollector
import de.jallalio.tracking.core.R
import java.util.UUID

private const val DEVICE_ID = "device-id"

private const val TRACKING_PREFS = "tracking-prefs.xml"

class EnvironmentPropertiesCollector(@AppScoped private val context: Context) : PropertiesCollector<EnvironmentProperties> {
    /**
     * Set after the first call, so the static block never runs again for this instance.
     */
    private var staticPropertiesCollected = false

    private val deviceType: String
        get() = if (context.resources.getBoolean(R.bool.is_tablet)) "Tablet" else "Phone"

    private val onlineStatus: String
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val activeNetworkInfo = connectivityManager?.activeNetworkInfo

            // A missing connectivity service and no active network both count as offline.
            return if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) "online" else "offline"
        }

    private val trackingDeviceId: String
        get() {
            val sharedPreferences = context.getSharedPreferences(TRACKING_PREFS, Context.MODE_PRIVATE)
            // Read from private preferences. On first use a random UUID is created and saved with
            // apply, which writes in the background, so later reads return the same id.
            var deviceId: String? = sharedPreferences.getString(DEVICE_ID, null)

            if (deviceId == null) {
                deviceId = UUID.randomUUID().toString()

                sharedPreferences
                    .edit()
                    .putString(DEVICE_ID, deviceId)
                    .apply()
            }

            return deviceId
        }

    override fun collectProperties(properties: EnvironmentProperties) {
        if (!staticPropertiesCollected) {
            collectStaticProperties(properties)
            staticPropertiesCollected = true
        }

        collectDynamicProperties(properties)
    }

    private fun collectStaticProperties(properties: EnvironmentProperties) {
        properties
                .platform("prod")
                .platformOsName("Android")
                .platformOsVersion(Build.VERSION.SDK_INT)
                .deviceCategory("Mobile")
                .deviceType(deviceType)
                .deviceManufacturerName(Build.MANUFACTURER)
                .uniqueDeviceId(trackingDeviceId)
                .appName("jallalio-android")
                .appVersion("4.1.3")
                .components(Build.MODEL)
    }

    private fun collectDynamicProperties(properties: EnvironmentProperties) {
        properties.appOnlineStatus(onlineStatus)
    }
}

/*
 * Fluent tracking properties for the app environment. Each method stores one value under a fixed
 * env_ key through the inherited set and returns the resulting EnvironmentProperties, so calls
 * chain, e.g. platform(p).appName(n).
 */
package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.BaseProperties

/**
 * The collector goes straight to BaseProperties, and this class keeps no state of its own.
 */
class EnvironmentProperties(collector: EnvironmentPropertiesCollector)
    : BaseProperties<EnvironmentProperties>(collector) {

    fun platform(value: String): EnvironmentProperties { return set("env_platform", value) }

    fun platformOsName(value: String): EnvironmentProperties { return set("env_app_platform_os_name", value) }

    /**
     * The only non-String input, converted with toString, so OS version 30 is stored as "30".
     */
    fun platformOsVersion(value: Int): EnvironmentProperties { return set("env_app_platform_os_version", value.toString()) }

    fun deviceCategory(value: String): EnvironmentProperties { return set("env_device_category", value) }

    fun deviceType(value: String): EnvironmentProperties { return set("env_device_type", value) }

    fun deviceManufacturerName(value: String): EnvironmentProperties { return set("env_device_mfr_name", value) }

    fun uniqueDeviceId(value: String): EnvironmentProperties { return set("env_udid", value) }

    fun appName(value: String): EnvironmentProperties { return set("env_app_name", value) }

    fun appVersion(value: String): EnvironmentProperties { return set("env_app_version", value) }

    fun components(value: String): EnvironmentProperties { return set("env_app_components", value) }

    fun appOnlineStatus(value: String): EnvironmentProperties { return set("env_app_onlinestatus", value) }
}

package de.jallalio.tracking.core.domain

import de.jallalio.tracking.core.BaseProperties

class EnvironmentProperties(collector: EnvironmentPropertiesCollector)
    : BaseProperties<EnvironmentProperties>(collector) {

    fun platform(value: String): EnvironmentProperties { return set("ctx_platform", value) }

    fun platformOsName(value: String): EnvironmentProperties { return set("ctx_platform_osname", value) }

    fun platformOsVersion(value: Int): EnvironmentProperties { return set("ctx_platform_osversion", value.toString()) }

    fun deviceCategory(value: String): EnvironmentProperties { return set("ctx_device_category", value) }

    fun deviceType(value: String): EnvironmentProperties { return set("ctx_device_type", value) }

    fun deviceManufacturerName(value: String): EnvironmentProperties { return set("ctx_device_manufacturername", value) }

    fun uniqueDeviceId(value: String): EnvironmentProperties { return set("ctx_device_uniqueid", value) }

    fun appName(value: String): EnvironmentProperties { return set("ctx_app_name", value) }

    fun appVersion(value: String): EnvironmentProperties { return set("ctx_app_version", value) }

    fun components(value: String): EnvironmentProperties { return set("ctx_app_components", value) }

    fun appOnlineStatus(value: String): EnvironmentProperties { return set("ctx_app_onlinestatus", value) }
}

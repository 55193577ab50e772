/*
 * Two calls, one per settings screen: Wi-Fi and data saver.
 */
package de.jallalio.vop.steps.common

/**
 * Opens the system settings a step sends the user to.
 */
interface SettingsOpener {
    fun openWifiSettings()

    fun openDataSaverSettings()
}

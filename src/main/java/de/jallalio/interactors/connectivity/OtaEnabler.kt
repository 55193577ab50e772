/*
 * Contract for turning the OTA preference on or off.
 */
package de.jallalio.interactors.connectivity

public interface OtaEnabler {
    fun setOtaEnabled(isOtaEnabled: Boolean)
}

/*
 * Declares a synchronous yes-or-no query for whether compatibility mode is enabled.
 */
package de.jallalio.business.vop.common

interface CompatibilityModeChecker {
    fun isCompatibilityModeEnabled(): Boolean
}

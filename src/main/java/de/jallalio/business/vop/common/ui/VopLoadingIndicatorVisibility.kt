/*
 * A pair of calls for showing and hiding the order process's loading indicator.
 */
package de.jallalio.business.vop.common.ui

/**
 * Shows the running order process's loading indicator again, or hides it while a step's dialog
 * is up.
 */
interface VopLoadingIndicatorVisibility {
    fun reveal()

    fun conceal()
}

/*
 * Contract for telling the user that a download is currently in progress.
 */
package de.jallalio.vop.steps.common

interface VopToastManager {
    fun showCurrentlyDownloading()
}

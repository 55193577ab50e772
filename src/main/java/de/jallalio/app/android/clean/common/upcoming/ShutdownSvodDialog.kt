/*
 * View callback the presenter calls to show the shutdown-SVOD dialog.
 */
package de.jallalio.app.android.clean.common.upcoming

interface ShutdownSvodDialog {
    fun showShutdownSvodDialog()
}

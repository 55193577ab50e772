/*
 * View callback the presenter calls to show the removing-SVOD dialog.
 */
package de.jallalio.app.android.clean.common.upcoming

interface RemovingSvodDialog {
    fun showRemovingSvodDialog()
}

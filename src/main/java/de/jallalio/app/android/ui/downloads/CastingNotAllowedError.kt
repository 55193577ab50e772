/*
 * Contract for showing an error when casting is not allowed.
 */
package de.jallalio.app.android.ui.downloads

interface CastingNotAllowedError {
	fun show()
}

/*
 * Opens system settings screens by starting implicit intents from the Context it is given.
 */
package de.jallalio.business.vop.steps.ui.common

import android.content.Context
import android.content.Intent
import android.content.Intent.FLAG_ACTIVITY_NEW_TASK
import android.net.Uri
import android.provider.Settings

import de.jallalio.vop.steps.common.SettingsOpener

class SettingsOpenerImpl(
		private val context: Context
) : SettingsOpener {
	override fun openWifiSettings() {
		context.startActivity(Intent(Settings.ACTION_WIFI_SETTINGS).apply {
			// The flag is needed because the context may not be an Activity, and starting an
			// activity from a non-Activity context without it throws.
			addFlags(FLAG_ACTIVITY_NEW_TASK)
		})
	}

	override fun openDataSaverSettings() {
		// The package URI limits the screen to this app.
		context.startActivity(Intent(Settings.ACTION_IGNORE_BACKGROUND_DATA_RESTRICTIONS_SETTINGS, Uri.parse("package:" + context.packageName)).apply {
			addFlags(FLAG_ACTIVITY_NEW_TASK)
		})
	}
}

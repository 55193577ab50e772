/*
 * Implements VopToastManager by showing a short Android toast with the currently-downloading text
 * from the given context's resources.
 */
package de.jallalio.business.vop.steps.ui.common

import android.content.Context
import android.widget.Toast
import de.jallalio.business.vop.steps.ui.R
import de.jallalio.vop.steps.common.VopToastManager

class VopToastManagerImpl(private val context: Context) : VopToastManager {

    override fun showCurrentlyDownloading() {
        Toast.makeText(context, R.string.vop_downloading_currently_downloading, Toast.LENGTH_SHORT).show()
    }
}

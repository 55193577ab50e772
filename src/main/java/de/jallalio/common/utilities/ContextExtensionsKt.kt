/*
 * Context helpers that read orientation, screen pixel width and a boolean resource from the
 * current resources.
 */
package de.jallalio.common.utilities

import android.content.Context
import android.content.res.Configuration

fun Context.isLandscape() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.screenWidth() = resources.displayMetrics.widthPixels

fun Context.isTabletDevice() = resources.getBoolean(R.bool.is_sw600dp)

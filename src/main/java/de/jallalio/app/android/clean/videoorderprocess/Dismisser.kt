package de.jallalio.app.android.clean.videoorderprocess

/**
 * Calling it removes the loading indicator that VopLoadingIndicator.show put up.
 */
typealias Dismisser = () -> Unit

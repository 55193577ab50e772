package de.jallalio.vop.steps.loadplaylist

/**
 * The stream and licence urls picked from the playlist.
 */
data class MediaUrls(val videoUrl: String, val licenseUrl: String)

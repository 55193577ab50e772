/*
 * Holds the two string constants that name the streaming and downloading modes.
 */
package de.jallalio.business.vop.common

interface VopType {
    companion object {
        const val STREAMING = "Streaming"
        const val DOWNLOADING = "Downloading"
    }
}

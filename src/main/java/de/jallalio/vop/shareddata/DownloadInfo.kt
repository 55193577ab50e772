/*
 * Three reasons besides DOWNLOADABLE, mirrored one to one by the OnlySdAvailable subclasses of
 * DownloadOptionsStepUi.
 */
package de.jallalio.vop.shareddata

/**
 * Whether one quality of the asset can be downloaded, and if not, why.
 */
enum class DownloadInfo {
    DOWNLOADABLE,
    NO_LICENSE,
    NOT_ENOUGH_STORAGE,
    COMPATIBILITY_MODE_ENABLED
}

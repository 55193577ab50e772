/*
 * Five download states that the order process tells apart, UNKNOWN among them.
 */
package de.jallalio.business.vop.downloading

enum class VopDownloadState {
    ACTIVE,
    QUEUED,
    PAUSED,
    COMPLETED,
    UNKNOWN
}

/*
 * Both calls answer in gigabytes as Float. The estimate for a duration in seconds and a video
 * quality therefore compares directly with the free space.
 */
package de.jallalio.business.vop.downloading

import de.jallalio.app.android.domain.model.playlist.VideoQuality

/**
 * Free storage for downloads and the size a download will take, in GB.
 */
interface VopStorageSpaceInteractor {
    fun getAvailableStorageGb(): Float

    fun getEstimatedAssetSizeGb(durationSeconds: Int, videoQuality: VideoQuality): Float
}

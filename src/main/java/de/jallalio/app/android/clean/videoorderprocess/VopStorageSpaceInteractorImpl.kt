/*
 * Reports free device storage and estimated download sizes in gigabytes. Both values come from
 * DownloadUtil in megabytes and are divided by 1024.
 */
package de.jallalio.app.android.clean.videoorderprocess

import de.jallalio.app.android.domain.model.playlist.VideoQuality
import de.jallalio.app.android.download.DownloadUtil
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor
import javax.inject.Inject

class VopStorageSpaceInteractorImpl @Inject constructor(private val downloadUtil: DownloadUtil) : VopStorageSpaceInteractor {

    override fun getAvailableStorageGb(): Float =
            (downloadUtil.deviceSpaceInfo.availableDataDirMemoryMb / MB_IN_GB).toFloat()

    override fun getEstimatedAssetSizeGb(durationSeconds: Int, videoQuality: VideoQuality): Float =
            downloadUtil.getEstimatedVideoSizeInMB(durationSeconds, videoQuality) / MB_IN_GB.toFloat()

    private companion object {
        const val MB_IN_GB = 1024.0
    }
}

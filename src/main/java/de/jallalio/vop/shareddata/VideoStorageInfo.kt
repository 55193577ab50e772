/*
 * Read-only view pairing one DownloadInfo and one estimated size each for SD and for HD.
 */
package de.jallalio.vop.shareddata

/**
 * What the storage check found out for both qualities; sizes in GB.
 */
interface VideoStorageInfo {
    val sdDownloadInfo: DownloadInfo
    val hdDownloadInfo: DownloadInfo
    val estimatedAssetSizeGbSd: Float
    val estimatedAssetSizeGbHd: Float
}

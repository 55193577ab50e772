/*
 * Offers a reactive download-state lookup by asset id and a blocking download-limit check.
 */
package de.jallalio.business.vop.downloading

import rx.Single

interface VopDownloadInteractor {

    fun getDownloadState(assetId: Long): Single<VopDownloadState>

    fun isDownloadLimitReached(): Boolean
}

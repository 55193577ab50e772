/*
 * Adapts the app's download manager to the VOP download interactor. A download's state is looked
 * up by asset ID and turned into a VopDownloadState wrapped in a Single, and the download limit
 * check is passed straight to the manager.
 */
package de.jallalio.app.android.clean.common.download

import de.jallalio.app.android.downloads.DownloadManager
import de.jallalio.app.android.downloads.DownloadState
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.business.vop.downloading.VopDownloadState
import de.jallalio.core.app.ActivityScope
import rx.Single
import javax.inject.Inject

@ActivityScope
class VopDownloadInteractorImpl @Inject constructor(private val downloadManager: DownloadManager) : VopDownloadInteractor {

    override fun getDownloadState(assetId: Long): Single<VopDownloadState> {
        // The lookup runs when this method is called, not on subscription, because Single.just
        // only wraps the finished value.
        val state = downloadManager.getByAssetId(assetId)?.state
        if (state != null) {
            when (state) {
                DownloadState.ACTIVE_RUNNING -> return Single.just(VopDownloadState.ACTIVE)
                DownloadState.ENQUEUED -> return Single.just(VopDownloadState.QUEUED)
                DownloadState.PAUSED -> return Single.just(VopDownloadState.PAUSED)
                DownloadState.COMPLETED -> return Single.just(VopDownloadState.COMPLETED)
                else -> {
                }
            }
        }
        return Single.just(VopDownloadState.UNKNOWN)
    }

    override fun isDownloadLimitReached(): Boolean {
        return downloadManager.hasReachedMaxTotal()
    }

}

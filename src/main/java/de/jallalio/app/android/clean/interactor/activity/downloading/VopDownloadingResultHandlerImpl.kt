/*
 * Completes a downloading order by mapping the response to metadata and starting the download.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading

import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler
import de.jallalio.app.android.downloads.DownloadManager
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import rx.Completable

class VopDownloadingResultHandlerImpl(
  private val downloadManager: DownloadManager,
  private val metadataMapper: MetadataMapper
) : VopResultHandler<DownloadingVopResponse> {

  override fun handle(response: DownloadingVopResponse): Completable {
    // The work runs only on subscription, and errors from mapping or starting arrive as onError.
    return Completable.fromAction {
      val metadata = metadataMapper(response)
      downloadManager.start(metadata)
    }
  }
}

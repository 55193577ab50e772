/*
 * Dagger module that wires the activity-scoped parts of the download order flow. It builds the
 * download interactor from the activity, the download manager, the toggle router and the
 * downloading orchestrator. It also builds a metadata mapper with the session holder and a cover
 * width in pixels. The result handler takes that mapper and the download manager, so each download
 * started within one activity scope uses the same mapper. The last two providers bind injected
 * implementations to their business interfaces.
 */
package de.jallalio.app.android.clean.interactor.activity.downloading

import android.content.Context
import android.support.v4.app.FragmentActivity
import dagger.Module
import dagger.Provides
import de.jallalio.app.android.R
import de.jallalio.app.android.clean.common.download.VopDownloadInteractorImpl
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler
import de.jallalio.app.android.clean.videoorderprocess.VopStorageSpaceInteractorImpl
import de.jallalio.app.android.di.annotations.ActivityContext
import de.jallalio.app.android.downloads.DownloadManager
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.business.vop.downloading.VopDownloadInteractor
import de.jallalio.business.vop.downloading.VopStorageSpaceInteractor
import de.jallalio.core.app.ActivityScope
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.login.UserSessionHolder

@Module
class DownloadingModule {

  @Provides
  @ActivityScope
  @JvmName("downloadInteractor\$app_prodCompatRelease")
  internal fun downloadInteractor(
    activity: FragmentActivity?,
    downloadManager: DownloadManager,
    toggleRouter: ToggleRouter,
    @VideoOrderProcessModule.VopDownloading vopOrchestrator: VopOrchestrator
  ): DownloadInteractor {
    return DownloadInteractorImpl(activity, downloadManager, toggleRouter, vopOrchestrator)
  }

  @Provides
  @ActivityScope
  fun toMetaDataConverter(
    userSessionHolder: UserSessionHolder,
    @ActivityContext context: Context
  ): MetadataMapper {
    return MetadataMapperImpl(
      userSessionHolder,
      context.resources.getDimensionPixelSize(R.dimen.movie_details_cover_width)
    )
  }

  @Provides
  @ActivityScope
  fun vopDownloadingResultHandler(
    downloadManager: DownloadManager,
    mapToMetadata: MetadataMapper
  ): VopResultHandler<DownloadingVopResponse> {
    return VopDownloadingResultHandlerImpl(downloadManager, mapToMetadata)
  }

  @Provides
  @ActivityScope
  fun vopStorageSpaceInteractor(impl: VopStorageSpaceInteractorImpl): VopStorageSpaceInteractor = impl

  @Provides
  @ActivityScope
  fun vopDownloadInteractorImpl(impl: VopDownloadInteractorImpl): VopDownloadInteractor = impl
}

/*
 * Wires the video order process for an activity. One VideoOrderProcessLoadingIndicatorImpl is
 * handed out as both VopLoadingIndicator and VopLoadingIndicatorVisibility. When a toggle is on,
 * that visibility is adapted into a media-portability indicator. Two VopOrchestratorImpl
 * providers, one streaming and one downloading, share the loading indicator. Each gets a lambda
 * that builds a VopRequest from an asset id using the session state read at call time.
 */
package de.jallalio.app.android.clean.videoorderprocess

import com.f2prateek.rx.preferences.Preference
import de.jallalio.app.android.R
import de.jallalio.business.mediaportability.MediaPortabilityLoadingIndicator
import de.jallalio.business.vop.common.CompatibilityModeChecker
import de.jallalio.business.vop.common.VopRequest
import de.jallalio.business.vop.common.ui.VopLoadingIndicatorVisibility
import de.jallalio.business.vop.downloading.DownloadingVop
import de.jallalio.business.vop.downloading.DownloadingVopResponse
import de.jallalio.business.vop.streaming.StreamingVop
import de.jallalio.business.vop.streaming.StreamingVopResponse
import de.jallalio.common.annotations.DeviceId
import de.jallalio.core.app.ActivityScope
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.login.UserSessionHolder
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class VideoOrderProcessModule {

  /**
   * Returns its argument unchanged, so this interface and VopLoadingIndicatorVisibility resolve to
   * whatever implementation object the injector supplies.
   */
  @ActivityScope
  fun vopLoadingIndicator(loadingIndicator: VideoOrderProcessLoadingIndicatorImpl): VopLoadingIndicator {
    return loadingIndicator
  }

  @ActivityScope
  fun vopLoadingIndicatorVisibility(loadingIndicator: VideoOrderProcessLoadingIndicatorImpl): VopLoadingIndicatorVisibility {
    return loadingIndicator
  }

  @ActivityScope
  fun mediaPortabilityLoadingIndicator(vopLoadingIndicatorVisibility: VopLoadingIndicatorVisibility,
                                       toggleRouter: ToggleRouter): MediaPortabilityLoadingIndicator? {
    // Yields null while toggle_enable_new_vop is off, so consumers must cope with a missing
    // indicator; otherwise show and hide just forward to reveal and conceal.
    return if (!toggleRouter.isToggleEnabled(R.id.toggle_enable_new_vop)) null else object : MediaPortabilityLoadingIndicator {
      override fun show() {
        vopLoadingIndicatorVisibility.reveal()
      }

      override fun hide() {
        vopLoadingIndicatorVisibility.conceal()
      }
    }
  }

  @ActivityScope
  fun compatibilityModeChecker(compatibilityModeEnabled: Preference<Boolean>): CompatibilityModeChecker {
    return object : CompatibilityModeChecker {
      /**
       * Reads the preference on each call, so later changes are seen; a null stored value makes
       * checkNotNull throw IllegalStateException.
       */
      override fun isCompatibilityModeEnabled() = checkNotNull(compatibilityModeEnabled.get())
    }
  }

  /**
   * Qualifier that separates the streaming orchestrator from the downloading one, since both
   * providers return VopOrchestrator.
   */
  @Retention(AnnotationRetention.RUNTIME) annotation class VopStreaming
  @VopStreaming
  @ActivityScope
  fun vopOrchestratorStreaming(userSessionHolder: UserSessionHolder,
                               loadingIndicator: VopLoadingIndicator,
                               streamingVop: StreamingVop,
                               resultHandler: VopResultHandler<StreamingVopResponse>,
                               @DeviceId deviceId: String
  ): VopOrchestrator = VopOrchestratorImpl(loadingIndicator, streamingVop, {
    // Evaluated per start call: if the session has no customer then, checkNotNull throws
    // IllegalStateException instead of sending a request.
    VopRequest(assetId = it,
        customerId = checkNotNull(userSessionHolder.customer).customerId,
        stbId = userSessionHolder.userSession.stbId,
        deviceId = deviceId)
  }, resultHandler)

  /**
   * Qualifier for the downloading orchestrator, built like the streaming one but with
   * DownloadingVop and its own result handler.
   */
  @Retention(AnnotationRetention.RUNTIME) annotation class VopDownloading
  @VopDownloading
  @ActivityScope
  fun vopOrchestratorDownloading(userSessionHolder: UserSessionHolder,
                                 loadingIndicator: VopLoadingIndicator,
                                 downloadingVop: DownloadingVop,
                                 resultHandler: VopResultHandler<DownloadingVopResponse>,
                                 @DeviceId deviceId: String
  ): VopOrchestrator = VopOrchestratorImpl(loadingIndicator, downloadingVop, { assetId: Int ->
    VopRequest(assetId = assetId,
        customerId = checkNotNull(userSessionHolder.customer).customerId,
        stbId = userSessionHolder.userSession.stbId,
        deviceId = deviceId)
  }, resultHandler)
}

/*
 * Supplies three activity-scoped streaming objects: a playback position adjuster on the system
 * clock, a result handler for streaming responses and a stream interactor.
 * vopStreamingResultHandler takes a PlaybackPositionAdjuster, the same type that
 * playbackPositionAdjuster builds. streamInteractor receives the VopOrchestrator marked with the
 * VopStreaming qualifier.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming

import android.support.v4.app.FragmentActivity
import de.jallalio.app.android.chromecast.GoogleCastUtils
import de.jallalio.app.android.clean.common.navigation.NavigationManager
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor
import de.jallalio.app.android.clean.player.PlayableAssetMapper
import de.jallalio.app.android.clean.videoorderprocess.VideoOrderProcessModule
import de.jallalio.app.android.clean.videoorderprocess.VopOrchestrator
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler
import de.jallalio.app.android.resume.ResumeDataRepository
import de.jallalio.business.vop.streaming.StreamingVopResponse
import de.jallalio.core.app.ActivityScope
import de.jallalio.features.toggles.ToggleRouter
import de.jallalio.interactors.login.UserSessionHolder

class StreamingModule {

    @ActivityScope
    fun playbackPositionAdjuster(resumeDataRepository: ResumeDataRepository): PlaybackPositionAdjuster {
        // System.currentTimeMillis gives wall-clock milliseconds, which matches the millisecond
        // interval used in the adjuster's recency check.
        return PlaybackPositionAdjusterImpl(resumeDataRepository) { System.currentTimeMillis() }
    }

    @ActivityScope
    fun vopStreamingResultHandler(
            activity: FragmentActivity,
            userSessionHolder: UserSessionHolder,
            videoCastInteractor: VideoCastInteractor,
            navigationManager: NavigationManager,
            playbackPosition: PlaybackPositionAdjuster): VopResultHandler<StreamingVopResponse> {
        // Both lambdas run later, not at construction. The first starts the cast activity with the
        // response's asset, position, language, quality, resume token and order id. The second
        // maps the response to a playable asset. Each reads userSessionHolder.userSession only
        // when it is invoked, so it uses the session current at that time.
        return VopStreamingResultHandlerImpl(videoCastInteractor, navigationManager, playbackPosition,
                { response: StreamingVopResponse ->
                    GoogleCastUtils.startCastActivity(activity,
                            response.asset,
                            response.playbackPosition,
                            response.language.language,
                            response.videoQuality.qualityString,
                            response.resumeSessionToken,
                            userSessionHolder.userSession.customerId,
                            userSessionHolder.userSession.sessionId,
                            response.orderId)
                },
                { startStreamingVopResponse: StreamingVopResponse -> PlayableAssetMapper.toPlayableAsset(userSessionHolder.userSession, startStreamingVopResponse) })
    }

    @ActivityScope
    fun streamInteractor(activity: FragmentActivity, videoCastInteractor: VideoCastInteractor, toggleRouter: ToggleRouter, @VideoOrderProcessModule.VopStreaming vopOrchestrator: VopOrchestrator): StreamInteractor =
            StreamInteractorImpl(activity, videoCastInteractor, toggleRouter, vopOrchestrator)
}

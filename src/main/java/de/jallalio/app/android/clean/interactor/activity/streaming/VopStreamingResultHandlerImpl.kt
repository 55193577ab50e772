/*
 * Turns a streaming order response into playback. The response first goes through the position
 * adjuster, and the adjusted value then either starts a cast or is mapped to a playable asset for
 * the local player. That choice is made on the Android main thread.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.app.android.clean.common.navigation.NavigationManager
import de.jallalio.app.android.clean.interactor.activity.VideoCastInteractor
import de.jallalio.app.android.clean.videoorderprocess.VopResultHandler
import de.jallalio.business.vop.streaming.StreamingVopResponse

import rx.Completable
import rx.android.schedulers.AndroidSchedulers

class VopStreamingResultHandlerImpl(
        private val interactor: VideoCastInteractor,
        private val navigationManager: NavigationManager,
        private val positionAdjuster: PlaybackPositionAdjuster,
        private val startCasting: StartCasting,
        private val playableAssetMapper: PlayableAssetMapper) : VopResultHandler<StreamingVopResponse> {

    // Casts when a device is connected, otherwise opens the local player.
    override fun handle(response: StreamingVopResponse): Completable {
        // The adjusted response, not the original one, is what reaches casting or the asset
        // mapper.
        return positionAdjuster.adjust(response)
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { adjusted ->
                    Completable.fromAction {
                        // Connection state is read when the action runs, not when handle is
                        // called.
                        if (interactor.isDeviceConnected) {
                            startCasting.invoke(adjusted)
                        } else {
                            val playableAsset = playableAssetMapper.invoke(adjusted)
                            navigationManager.goToPlayer(playableAsset)
                        }
                    }
                }
    }
}

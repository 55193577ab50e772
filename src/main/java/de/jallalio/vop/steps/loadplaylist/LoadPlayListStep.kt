/*
 * Fetches the playlist for an asset and order through the asset interactor, picks one video URL
 * and license URL with MediaUrlsSelector, writes both into the shared step data and reports
 * Success or Error to the session. Callbacks run on the Android main thread. perform must run
 * before stop, because stop reads the lateinit subscription.
 */
package de.jallalio.vop.steps.loadplaylist

import de.jallalio.app.android.domain.model.Playlist
import de.jallalio.interactors.asset.AssetInteractor
import de.jallalio.vop.common.Names
import de.jallalio.vop.common.stepdata.assetid.AssetId
import de.jallalio.vop.common.stepdata.order.OrderId
import de.jallalio.vop.common.stepdata.playersettings.TransmissionType
import de.jallalio.vop.common.stepdata.playersettings.language.AudioLanguage
import de.jallalio.vop.common.stepdata.playersettings.quality.VideoResolution
import de.jallalio.vop.common.stepdata.videourl.MutableLicenseUrl
import de.jallalio.vop.common.stepdata.videourl.MutableVideoUrl
import de.jallalio.vop.processor.Step
import de.jallalio.vop.processor.StepEvent

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import timber.log.Timber

/**
 * T must implement all seven interfaces, so stepData supplies the inputs and also receives the two
 * URLs.
 */
class LoadPlayListStep<T>(private val stepData: T, private val assetInteractor: AssetInteractor) : Step
        where T : AssetId, T : VideoResolution, T : AudioLanguage, T : TransmissionType, T : MutableVideoUrl, T : MutableLicenseUrl, T : OrderId {

    override fun getName(): String = Names.STEP_LOAD_PLAYLIST.stepName

    private lateinit var getPlaylistSubscription: Subscription

    override fun perform(session: Step.Session) {
        // Only the selected transmission type is requested, as a one-element list.
        val playlistObservable: Observable<Playlist> = assetInteractor.getAssetPlaylist(stepData.assetId, stepData.orderId, listOf(stepData.videoTransmissionType))
                .observeOn(AndroidSchedulers.mainThread())

        // Kept so that stop can cancel a request that is still running.
        getPlaylistSubscription = playlistObservable
                .map { selectUrls(it) }
                .subscribe({ mediaUrls ->
                    stepData.videoUrl = mediaUrls.videoUrl
                    stepData.licenseUrl = mediaUrls.licenseUrl
                    session.onComplete(StepEvent.Success)
                }, { error ->
                    Timber.e(error, "LoadPlayListStep has failed for assetId %s and orderId %s", stepData.assetId, stepData.orderId)
                    // This also receives the IllegalStateException that selectUrls throws inside
                    // map when no format matches or the format has no URLs.
                    session.onComplete(StepEvent.Error(error))
                })
    }

    private fun selectUrls(playlist: Playlist): MediaUrls {
        // A fresh selector is built on each call because it keeps candidate state while visiting.
        // The result of accept is cast back to read the selection.
        return (playlist.accept(MediaUrlsSelector(stepData.videoTransmissionType, stepData.videoQuality, stepData.audioLanguage.isO2LanguageCode)) as MediaUrlsSelector).getMediaUrls()
    }

    override fun stop() {
        // Checking first skips a second unsubscribe after completion or a repeated stop.
        if (!getPlaylistSubscription.isUnsubscribed) {
            getPlaylistSubscription.unsubscribe()
        }
    }
}

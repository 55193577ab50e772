/*
 * Decides where streaming playback starts by comparing the server's position in a
 * StreamingVopResponse with a resume entry looked up by asset id. The first map picks the start
 * position, and the second map returns a copied response only when that position is null or
 * changed.
 */
package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.app.android.resume.ResumeDataRepository
import de.jallalio.business.vop.streaming.StreamingVopResponse

import rx.Single

/**
 * The clock comes from timeProvider, so the current time used for the recency check can be
 * supplied from outside.
 */
class PlaybackPositionAdjusterImpl(private val resumeDataRepository: ResumeDataRepository, private val timeProvider: () -> Long) : PlaybackPositionAdjuster {

    companion object {
        /**
         * 30 seconds
         */
        const val POSITION_RECENTLY_CHANGED_INTERVAL_MS = 30000L
    }

    // Prefers the locally stored resume position when it was saved recently or lies ahead of the server's position.
    override fun adjust(response: StreamingVopResponse): Single<StreamingVopResponse> {
        // The repository lookup is subscribed on the io scheduler, and both maps run on the
        // computation scheduler.
        return resumeDataRepository.get(response.asset.id).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.schedulers.Schedulers.computation()).toSingle().map { resumeItem ->
            val serverPlaybackPosition = response.playbackPosition
            resumeItem?.let {
                val now = timeProvider.invoke()
                // Example: now 100000 and resumeTimestamp 80000 give 20000, which is below 30000,
                // so the local position wins even if it is behind the server.
                val positionRecentlyChanged = now - resumeItem.resumeTimestamp < POSITION_RECENTLY_CHANGED_INTERVAL_MS
                val localPlaybackPosition = resumeItem.resumePosition.toInt()
                val localPostionIsGreater = localPlaybackPosition > serverPlaybackPosition
                return@map if (positionRecentlyChanged || localPostionIsGreater) resumeItem.resumePosition else serverPlaybackPosition
            } ?: return@map serverPlaybackPosition

        }.map { startPosition ->
            if (startPosition == null || startPosition != response.playbackPosition) {
                response.copy(playbackPosition = startPosition)
            } else {
                response
            }
        }
    }
}

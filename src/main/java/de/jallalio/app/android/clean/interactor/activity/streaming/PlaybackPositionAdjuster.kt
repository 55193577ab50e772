package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.business.vop.streaming.StreamingVopResponse

import rx.Single

/**
 * Chooses the position a stream starts at.
 */
interface PlaybackPositionAdjuster {

    /**
     * Emits the response with the playback position to start at.
     */
    fun adjust(response: StreamingVopResponse): Single<StreamingVopResponse>
}

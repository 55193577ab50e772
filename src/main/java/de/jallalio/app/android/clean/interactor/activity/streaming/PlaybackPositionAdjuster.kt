package de.jallalio.app.android.clean.interactor.activity.streaming

import de.jallalio.business.vop.streaming.StreamingVopResponse
import rx.k

/**
 * Picks the position playback starts from, between the order process's and the one kept on the
 * device.
 */
interface PlaybackPositionAdjuster {
    fun adjust(response: StreamingVopResponse): k<StreamingVopResponse>
}

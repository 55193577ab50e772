/*
 * Exposes a video quality as a read-only, non-null property that mutable variants override.
 */
package de.jallalio.vop.common.stepdata.playersettings.quality

import de.jallalio.app.android.domain.model.playlist.VideoQuality

interface VideoResolution {
    val videoQuality: VideoQuality
}

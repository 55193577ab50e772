/*
 * Redeclares the inherited videoQuality as var, so the same object can be read as VideoResolution
 * and updated here.
 */
package de.jallalio.vop.common.stepdata.playersettings.quality

import de.jallalio.app.android.domain.model.playlist.VideoQuality

interface MutableVideoResolution : VideoResolution {

    override var videoQuality: VideoQuality
}

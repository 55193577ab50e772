/*
 * Exposes a non-nullable video transmission type, so every implementer must always supply a value.
 */
package de.jallalio.vop.common.stepdata.playersettings

import de.jallalio.app.android.domain.model.request.VideoTransmissionType

interface TransmissionType {
    val videoTransmissionType: VideoTransmissionType
}
